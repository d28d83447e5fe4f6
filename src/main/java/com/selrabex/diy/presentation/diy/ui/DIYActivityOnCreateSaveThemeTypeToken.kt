/*
 * Subclassing Gson's TypeToken keeps SaveDIYThemeModel readable at runtime for Gson to
 * deserialize.
 */
package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.model.SaveDIYThemeModel

class DIYActivityOnCreateSaveThemeTypeToken : TypeToken<SaveDIYThemeModel>() {}
