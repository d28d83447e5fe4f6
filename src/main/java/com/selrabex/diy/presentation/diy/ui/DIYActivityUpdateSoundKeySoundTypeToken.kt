/*
 * Records KeySoundModel as a TypeToken argument, letting Gson recover the type at runtime.
 */
package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.presentation.sound.model.KeySoundModel

class DIYActivityUpdateSoundKeySoundTypeToken : TypeToken<KeySoundModel>() {}
