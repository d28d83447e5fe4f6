/*
 * The subclass exposes LensEffectModel through TypeToken.getType() for Gson to map JSON onto.
 */
package com.selrabex.diy.presentation.diy.ui

import com.google.gson.reflect.TypeToken
import com.selrabex.diy.model.LensEffectModel

class DIYActivityUpdateLensLensEffectTypeToken : TypeToken<LensEffectModel>() {}
