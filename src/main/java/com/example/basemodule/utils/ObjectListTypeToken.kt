/*
 * Gson type token that keeps the generic type MutableList<Any?>? at runtime, for deserializing
 * JSON arrays into lists.
 */
package com.example.basemodule.utils

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken  : TypeToken<MutableList<Any?>?>() {}
