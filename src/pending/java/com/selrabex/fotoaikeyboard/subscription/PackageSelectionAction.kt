/*
 * Stores every argument of a ViewFinder.PackageOption call so the call can be run again as a
 * (ModifierHolder, Int) -> Unit function. Each invoke passes the stored values together with the
 * supplied holder. The primary flags are passed through ModifierUtil.updateChangedFlags with their
 * lowest bit set, and the secondary flags go through the same function unchanged.
 */
package com.selrabex.fotoaikeyboard.subscription

import com.selrabex.fotoaikeyboard.paywall.ViewFinder
import com.selrabex.fotoaikeyboard.runtime.ModifierHolder
import com.selrabex.fotoaikeyboard.runtime.ModifierUtil

class PackageSelectionAction(
    val onPackageSelected: () -> Unit,
    val isEnabled: Boolean,
    val index: Int,
    val titlePackage: String,
    val unitPackage: String,
    val timestamp: Long,
    val subtitle: String?,
    val startTime: Long,
    val endTime: Long,
    val currentPrice: String,
    val oldPrice: String,
    val thenModifierPackageSelected: Any,
    val flagsPrimary: Int,
    val flagsSecondary: Int,
    val modifier: Int
) : (ModifierHolder, Int) -> Unit {

    // Re-runs the package option with the captured arguments.
    override fun invoke(p1: ModifierHolder, p2: Int) {
        // Setting the lowest bit with "or 1" means a primary flag value of 6 becomes 7, while 7
        // stays 7.
        ViewFinder.PackageOption(
            onPackageSelected,
            isEnabled,
            index,
            titlePackage,
            unitPackage,
            timestamp,
            subtitle,
            startTime,
            endTime,
            currentPrice,
            oldPrice,
            thenModifierPackageSelected,
            p1,
            ModifierUtil.updateChangedFlags(flagsPrimary or 1),
            ModifierUtil.updateChangedFlags(flagsSecondary),
            modifier,
        )
    }
}
