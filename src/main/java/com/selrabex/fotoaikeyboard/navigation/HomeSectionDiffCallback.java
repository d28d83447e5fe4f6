/*
 * Adds nothing to SectionDiffCallback: the constructor passes both lists straight up, so ids and
 * equality decide moves and rebinds exactly as there.
 */
package com.selrabex.fotoaikeyboard.navigation;

import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;

import java.util.List;

/** The home section adapter's name for the section list diff (SectionDiffCallback). */
public final class HomeSectionDiffCallback extends SectionDiffCallback {
    public HomeSectionDiffCallback(List<ItemHomeScreenDataResponse> oldList, List<ItemHomeScreenDataResponse> newList) {
        super(oldList, newList);
    }
}
