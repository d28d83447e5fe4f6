/*
 * Captures KeyModel for Gson as a TypeToken subclass, like its other KeyModel token.
 */
package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.presentation.key.model.KeyModel

class DIYActivityUpdateKeysKeyTypeToken : TypeToken<KeyModel>() {}
