/*
 * Gson reads this subclass's type argument, EffectModel, to build that type from JSON.
 */
package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.model.EffectModel

class DIYActivityUpdateEffectEffectTypeToken : TypeToken<EffectModel>() {}
