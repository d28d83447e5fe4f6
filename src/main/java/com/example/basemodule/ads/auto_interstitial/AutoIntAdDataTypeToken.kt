/*
 * Captures Map<String, RcAutoInterstitialModel> at runtime so Gson can deserialize JSON into that
 * generic map type.
 */
package com.example.basemodule.ads.auto_interstitial

import com.example.basemodule.ads.auto_interstitial.model.RcAutoInterstitialModel
import com.google.gson.reflect.TypeToken

internal class AutoIntAdDataTypeToken : TypeToken<Map<String, RcAutoInterstitialModel>>()
