/*
 * Captures List<String> as a Gson TypeToken so deserialized lists keep their element type.
 */
package com.selrabex.fotoaikeyboard.utils

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
