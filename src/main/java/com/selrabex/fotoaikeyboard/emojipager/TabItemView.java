/*
 * View built on EmojiPagerBase that adds nothing of its own; both constructors pass their
 * arguments straight to the base.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Layout of the emoji panel: the panel itself, its tab strip and each tab. Children are placed at
 * the position their layout params give.
 */
public class TabItemView extends EmojiPagerBase {
    public TabItemView(Context context) {
        super(context);
    }

    public TabItemView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
