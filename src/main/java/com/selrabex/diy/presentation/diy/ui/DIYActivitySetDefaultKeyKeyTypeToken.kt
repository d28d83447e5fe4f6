/*
 * Fixes KeyModel as the TypeToken argument, so Gson can resolve it despite erasure.
 */
package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.presentation.key.model.KeyModel

class DIYActivitySetDefaultKeyKeyTypeToken : TypeToken<KeyModel>() {}
