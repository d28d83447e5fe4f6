/*
 * An emoji pager that adds nothing to the base except that its one-argument constructor forces
 * left-to-right layout; the three-argument constructor leaves the direction as inherited.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Emoji pager view
 */
public class EmojiPagerView extends EmojiPagerBase {

// Public constructors

    public EmojiPagerView(Context context) {
        super(context);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }

    public EmojiPagerView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
}
