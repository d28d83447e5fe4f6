/*
 * Swaps the loading shimmer for the theme details content after a short pause.
 */
package com.selrabex.fotoaikeyboard.themedetails

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding
import com.selrabex.fotoaikeyboard.utils.ViewUtils
import kotlinx.coroutines.delay

suspend inline fun hideShimmer (binding: ThemeDetailsBinding) {
	delay(100L)
	ViewUtils.show(binding.materialDividerLine)
	// The shimmer is hidden first; then its animation is stopped and its child views are removed,
	// which empties the placeholder layout.
	ViewUtils.hide(binding.shimmerEffect)
	(binding.shimmerEffect as ShimmerFrameLayout).stopShimmer()
	(binding.shimmerEffect as ShimmerFrameLayout).removeAllViews()
	ViewUtils.show(binding.contentContainer)
}
