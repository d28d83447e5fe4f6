/*
 * Adds no behaviour. The two constructors cover creation in code and inflation from XML.
 */
package com.selrabex.common.utilities.appredirector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text of the app-redirect dialog, an ordinary AppCompatTextView that layouts name. */
public class AppRedirectorCustomTextView extends AppCompatTextView {
    public AppRedirectorCustomTextView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this one, and attrs pass straight to the superclass.
     */
    public AppRedirectorCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
