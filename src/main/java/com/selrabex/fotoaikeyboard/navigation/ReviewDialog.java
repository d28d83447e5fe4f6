/*
 * Inflates dialog_review_options under the applicationDialog style, sets it as content, then sizes
 * the window. ReviewDialogLambda serves two roles chosen by its second argument: kind 0 handles
 * the Report tap and kind 1 edits the window attributes. The view is kept in binding, and
 * DismissListenerAdapter kind 6 runs on dismiss.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.dialog2.DismissListenerAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Options for another user's comment, shown at the bottom of the screen: "Report" hands
 * onReport the report action and closes the dialog.
 */
public final class ReviewDialog extends Dialog {
    public final Context context;
    public final Function1 onReport;
    /** The dialog's content while it is shown; dropped when it is dismissed. */
    public View binding;

    public ReviewDialog(Context context, Function1 onReport) {
        super(context, R.style.applicationDialog);
        this.context = context;
        this.onReport = onReport;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no parent, the root's layout size is not applied from the XML, which is why the
        // window size is set explicitly below.
        binding = getLayoutInflater().inflate(R.layout.dialog_review_options, null, false);
        setContentView(binding);
        binding.findViewById(R.id.tvReport).setOnClickListener(new ReviewDialogLambda(this, 0)::invoke);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The attributes are read, edited by kind 1, and then written back with setAttributes,
            // which applies the change to the window.
            new ReviewDialogLambda(this, 1).invoke(params);
            window.setAttributes(params);
            // Spans the full screen width, and is only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setOnDismissListener(new DismissListenerAdapter(this, 6));
    }
}
