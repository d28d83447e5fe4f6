/*
 * Gson TypeToken subclass whose getType() reports SaveDIYThemeModel, read from its superclass
 * signature.
 */
package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.model.SaveDIYThemeModel

class DIYActivitySetAutoThemeSaveThemeTypeToken : TypeToken<SaveDIYThemeModel>() {}
