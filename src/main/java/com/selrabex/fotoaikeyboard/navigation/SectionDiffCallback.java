/*
 * Keeps both lists as given, without copying, and answers DiffUtil by position: sizes come from
 * the lists, and each check reads one item from each. The lists must not change while the diff
 * runs.
 */
package com.selrabex.fotoaikeyboard.navigation;

import androidx.recyclerview.widget.DiffUtil;

import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of home screen sections: a section keeps its place when its id is the same,
 * and needs a rebind when any of its fields changed.
 */
public class SectionDiffCallback extends DiffUtil.Callback {
    public final List<ItemHomeScreenDataResponse> oldList;
    public final List<ItemHomeScreenDataResponse> newList;

    public SectionDiffCallback(List<ItemHomeScreenDataResponse> oldList, List<ItemHomeScreenDataResponse> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Example: old [A id 1, B id 2] and new [B id 2, A id 1] pair up by id, so DiffUtil
        // reports a move. Two null ids count as the same section.
        return Objects.equals(oldList.get(oldPosition).getId(), newList.get(newPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // DiffUtil calls this only for pairs already matched by id. Any field difference under
        // equals triggers a rebind.
        return Objects.equals(oldList.get(oldPosition), newList.get(newPosition));
    }
}
