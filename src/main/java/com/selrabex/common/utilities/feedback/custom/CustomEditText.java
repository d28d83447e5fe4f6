/*
 * Subclass with no added behaviour, only constructors for code and XML.
 */
package com.selrabex.common.utilities.feedback.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The feedback screen's text field, an ordinary AppCompatEditText that layouts name. */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    /**
     * Used by inflation, and attrs go straight to AppCompatEditText.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
