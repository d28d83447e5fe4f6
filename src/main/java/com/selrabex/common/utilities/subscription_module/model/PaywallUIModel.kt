/*
 * Holds a paywall screen's settings as read from JSON, with each property bound to a snake_case
 * key through @SerializedName. The title texts and the feature lists come in a plain and an AI
 * variant that share the TitleItem and ProFeaturesItemsItem shapes.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class PaywallUIModel(

	@field:SerializedName("default_base_plan")
	val defaultBasePlan: String? = null,

	@field:SerializedName("privacy_policy_url")
	val privacyPolicyUrl: String? = null,

	@field:SerializedName("bg_img_link")
	val bgImgLink: String? = null,

	@field:SerializedName("terms_url")
	val termsUrl: String? = null,

	@field:SerializedName("close_timeout")
	val closeTimeout: Int? = null,

	@field:SerializedName("title_texts")
	val titlesModel: TitleItem? = null,

	@field:SerializedName("ai_title_texts")
	val aiTitlesModel: TitleItem? = null,

	@field:SerializedName("pro_features_items")
	val proFeaturesItems: List<ProFeaturesItemsItem?>? = null,

	@field:SerializedName("pro_ai_features_items")
	val proAiFeaturesItems: List<ProFeaturesItemsItem?>? = null,

	@field:SerializedName("paywall_plan_details")
	val paywallPlanDetails: PaywallPlanDetails? = null,

	@field:SerializedName("paywall_note")
	val paywallNote: String? = null
)
