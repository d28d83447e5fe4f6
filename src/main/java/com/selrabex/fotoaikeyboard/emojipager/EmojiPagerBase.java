/*
 * A FrameLayout base for emoji pagers that stores the input connection and edit text that emoji
 * are meant for. Both are exposed as public fields as well as through getters and setters. The
 * paging, scroll, page-change and popup hooks are empty here, and getPageIndex and
 * getPopupInterface return fixed defaults. A subclass that does not override them therefore gets
 * no paging or popup behaviour.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.selrabex.fotoaikeyboard.pager.PageChangeListener;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmojiPagerBase extends FrameLayout {
    public InputConnection inputConnection;

    public EditText editText;

    public EmojiPagerBase(Context context) {
        super(context);
    }

    public EmojiPagerBase(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    //  Get page index

    public int getPageIndex() {
        // This is always 0, whatever setPageIndex was given, because that setter stores nothing.
        return 0;
    }


    //  Set input connection

    public void setInputConnection(@Nullable InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public InputConnection getInputConnection() {
        return inputConnection;
    }


    //  Set emoji input editText

    public void setEditText(@Nullable EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }


    //  Set scrolling listener

    public void setScrollListener(@Nullable RecyclerView.OnScrollListener listener) {
    }


    //  Set page change listener

    public void setPageChanged(PageChangeListener listener) {
    }

    /**
     * Set page by index
     */
    public void setPageIndex(int index) {
    }


    // Setup popup interface
    public void setPopupInterface(PopupInterface popupInterface) {
    }


    /**
     * This returns null even after setPopupInterface has been called, because that setter keeps
     * nothing.
     */
    public PopupInterface getPopupInterface() {
        return null;
    }
}
