/*
 * Subclass with no added behaviour, only constructors for code and XML.
 */
package com.selrabex.common.utilities.feedback.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The feedback screen's text, an ordinary AppCompatTextView that layouts name. */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * Used by inflation, and attrs go straight to AppCompatTextView.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
