package com.selrabex.fotoaikeyboard.emojipager;

import android.view.View;

/**
 * onClick leaves all state unchanged, so attaching this listener makes a click do nothing.
 */
public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Only reads the shared index; a click does nothing else
        int index = EmojiTabsView.DEFAULT_PAGE_INDEX;
    }
}
