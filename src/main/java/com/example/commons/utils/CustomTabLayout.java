/*
 * A TabLayout subclass whose only addition is the public, raw-typed tabsData list. Callers fill
 * and read that list themselves.
 */
package com.example.commons.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** A TabLayout that keeps the list of items its tabs stand for. */
public class CustomTabLayout extends TabLayout {
    /** The items behind the tabs, by position. */
    public List tabsData;

    public CustomTabLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor.
     */
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
