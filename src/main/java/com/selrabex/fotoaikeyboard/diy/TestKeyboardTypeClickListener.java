/*
 * Handles clicks on the test-keyboard screen by appending a fixed sample word to the header text
 * field. Mode 0 appends " love" and any other mode appends " bts". Each click first logs an
 * analytics event named by a string resource, then rewrites the field's text and moves the cursor
 * to the end. invoke casts its argument to View and forwards it to onTryKeyboardClick.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.TestKeyboardActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestKeyboardTypeClickListener extends Lambda implements Function1 {
    public final TestKeyboardActivity activity;
    public final PageLayoutBinding binding;
    /**
     * 0 selects " love", and any other value selects " bts".
     */
    public final int mode;

    public final void onTryKeyboardClick(View view) {
        String string;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker companion = AnalyticsTracker.companion.getInstance();
                String string2 = this.activity.getString(R.string.diy_try_keyboard_type_love);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The event name is the resolved resource text, so it follows the current locale.
                AnalyticsTracker.logEventWithDefaults(companion, string2, null, false, 6);
                // headerView is cast to AppCompatEditText, so a bound view of any other type
                // throws ClassCastException here.
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.binding.headerView;
                StringBuilder sb = new StringBuilder();
                Editable text = appCompatEditText.getText();
                // A null Editable counts as empty, so an empty field becomes " love" with a
                // leading space.
                if (text == null || (string = text.toString()) == null) {
                    string = "";
                }
                sb.append(string);
                sb.append(" love");
                String sb2 = sb.toString();
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) this.binding.headerView;
                // setText replaces the whole content. The selection at the new length puts the
                // cursor after the added word, so "hi" becomes "hi love" with the cursor at 7.
                appCompatEditText2.setText(sb2);
                appCompatEditText2.setSelection(sb2.length());
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker companion2 = AnalyticsTracker.companion.getInstance();
                String string3 = this.activity.getString(R.string.diy_try_keyboard_type_bts);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The bts branch logs its own resource-named event the same way before editing the
                // field.
                AnalyticsTracker.logEventWithDefaults(companion2, string3, null, false, 6);
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) this.binding.headerView;
                StringBuilder sb3 = new StringBuilder();
                Editable text2 = appCompatEditText3.getText();
                // A null Editable again counts as empty. For example, "hi" becomes "hi bts" and
                // the cursor lands at 6.
                if (text2 == null || (string = text2.toString()) == null) {
                    string = "";
                }
                sb3.append(string);
                sb3.append(" bts");
                String sb4 = sb3.toString();
                AppCompatEditText appCompatEditText4 = (AppCompatEditText) this.binding.headerView;
                appCompatEditText4.setText(sb4);
                appCompatEditText4.setSelection(sb4.length());
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches do the same thing, so the mode matters only inside onTryKeyboardClick.
        switch (this.mode) {
            case 0:
                onTryKeyboardClick((View) obj);
                return Unit.INSTANCE;
            default:
                onTryKeyboardClick((View) obj);
                return Unit.INSTANCE;
        }
    }

    public TestKeyboardTypeClickListener(TestKeyboardActivity testKeyboardActivity, PageLayoutBinding pageLayoutBinding, int i) {
        // The argument 1 declares this function's arity to the Kotlin Lambda base class.
        super(1);
        this.mode = i;
        this.activity = testKeyboardActivity;
        this.binding = pageLayoutBinding;
    }
}
