/*
 * A RecyclerView whose behaviour depends on a kind code fixed by whichever constructor ran, with
 * the owning object kept for later casts. Kind 0 installs the given grid manager, kind 1 forces
 * left-to-right layout without a layout manager, and kind 2 defers to a ViewPager2. For kind 2,
 * touch handling follows the pager's user-input switch and accessibility events report the pager's
 * current page. The other kinds keep the RecyclerView defaults for touch and accessibility.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.helper.EmojiViewRef;
import com.selrabex.fotoaikeyboard.api3.ApiResponse;

/**
 * Emoji recycler view
 */
public final class EmojiRecyclerView extends RecyclerView {
    public final int kind; // 0: with grid layout, 1: without layout manager, 2: inside ViewPager2
    public final Object owner; // ApiResponse, ApiResponse, ViewPager2

    public EmojiRecyclerView(@NonNull Context context, ApiResponse owner, GridLayoutManager layoutManager) {
        super(context, null);
        this.kind = 0;
        this.owner = owner;
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }


    /**
     * No layout manager is set here, so the caller must set one before any items can be laid out.
     */
    public EmojiRecyclerView(@NonNull Context context, ApiResponse owner) {
        super(context, null);
        this.kind = 1;
        this.owner = owner;
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * The pager comes first in the parameter list, which keeps this signature apart from the other
     * two; nothing else is configured.
     */
    public EmojiRecyclerView(@NonNull ViewPager2 viewPager2, @NonNull Context context) {
        super(context, null);
        this.kind = 2;
        this.owner = viewPager2;
    }


    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Every kind ends in the default dispatch. Kinds 0 and 1 only read the owner's inputHelper
        // field first.
        switch(kind) {
            case 0: {
                // Here owner is cast to AXSingleEmojiView, while the constructors take it as an
                // ApiResponse, so for kinds 0 and 1 the owner must be both or this cast throws
                // ClassCastException.
                EmojiViewRef emojiViewRef = ((AXSingleEmojiView)owner).inputHelper;
                return super.dispatchTouchEvent(ev);
            }
            case 1: {
                EmojiViewRef emojiViewRef = ((AXSingleEmojiView)owner).inputHelper;
                return super.dispatchTouchEvent(ev);
            }
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        switch(kind) {
            case 2:
                // While the pager has user input disabled, the list neither intercepts nor handles
                // touches and returns false so the events pass elsewhere. With input enabled it
                // behaves as a normal RecyclerView.
                return ((ViewPager2) owner).isUserInputEnabled() ? super.onInterceptTouchEvent(ev) : false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent ev) {
        switch(kind) {
            case 2:
                return ((ViewPager2) owner).isUserInputEnabled() ? super.onTouchEvent(ev) : false;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // Both branches return the same RecyclerView class name.
        switch(kind) {
            case 2:
                return super.getAccessibilityClassName();
            default:
                return super.getAccessibilityClassName();
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(@NonNull AccessibilityEvent event) {
       switch(kind) {
           case 2:
               super.onInitializeAccessibilityEvent(event);
               // From and to index are both the pager's current item, so the event reports a
               // single position.
               event.setFromIndex(((ViewPager2) owner).getCurrentItem());
               event.setToIndex(((ViewPager2) owner).getCurrentItem());
               return;
            default:
                super.onInitializeAccessibilityEvent(event);
        }
    }

}
