/*
 * Subclasses Gson's TypeToken to capture ArrayList<KeyboardLanguageDataModel>, so a JSON array
 * deserializes with its element type intact.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.latestFlow.view_models

import com.google.gson.reflect.TypeToken
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel

class KeyboardLanguageListTypeToken : TypeToken<ArrayList<KeyboardLanguageDataModel>>()
