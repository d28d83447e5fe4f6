package com.selrabex.diy.utils

import com.google.gson.reflect.TypeToken

/**
 * Type token used by the generic fromJson helper.
 */
class DiyCommonsFromJsonTypeToken : TypeToken<Any>()
