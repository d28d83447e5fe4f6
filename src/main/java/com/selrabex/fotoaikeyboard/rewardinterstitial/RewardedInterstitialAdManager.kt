package com.selrabex.fotoaikeyboard.rewardinterstitial

/** The rewarded interstitial ad manager under the name the ad module controller imports. */
typealias RewardedInterstitialAdManager = com.selrabex.fotoaikeyboard.rewardad.RewardedAdManager
