/*
 * A no-argument Kotlin function object that runs one of three actions chosen by switchCase, with
 * argument as the action's integer input and receiver as its target. Case 0 runs a prepared
 * database statement for a ClipboardViewModel, case 1 starts HomeActivity from a SplashActivity,
 * and any other value selects a font in an InstaFontFragment. The receiver's type must match the
 * case, or execute fails with ClassCastException; invoke calls execute and returns Unit for every
 * case.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.adapters.ItemClickAction;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.rating.ConfirmDialog;
import com.selrabex.fotoaikeyboard.instafont2.GifFragmentFactory;
import com.selrabex.fotoaikeyboard.instafont2.InstaFontFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.roomdata.AppDatabase;

public final class ClipboardSuspendAction extends Lambda implements Function0 {
    public final int switchCase;
    public final Object receiver;
    public final int argument;

    /**
     * Arguments arrive as argument, switchCase, receiver, unlike the field order; super(0) gives
     * the lambda arity zero.
     */
    public ClipboardSuspendAction(int argument, int switchCase, Object receiver) {
        super(0);
        this.switchCase = switchCase;
        this.receiver = receiver;
        this.argument = argument;
    }

    public final void execute() {
        final int switchCase = this.switchCase;
        final int argument = this.argument;
        final Object receiver = this.receiver;
        switch (switchCase) {
            case 0:
                ClipboardViewModel clipboardViewModel = (ClipboardViewModel) receiver;
                AppDatabase appDatabase = clipboardViewModel.database.getStickerDao();
                appDatabase.appDatabase.assertNotSuspendingTransaction();
                SupportSQLiteStatement eventSink = appDatabase.imageViewHost.acquire();
                eventSink.bindLong(1, argument);
                // setTransactionSuccessful is reached only if executeUpdateDelete returns, so a
                // failing update is rolled back; the inner finally ends the transaction and the
                // outer one releases the acquired statement on every path.
                try {
                    appDatabase.appDatabase.beginTransaction();
                    try {
                        eventSink.executeUpdateDelete();
                        appDatabase.appDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        appDatabase.appDatabase.endTransaction();
                    }
                } finally {
                    appDatabase.imageViewHost.release(eventSink);
                }
            case 1:
                SplashActivity splashActivity = (SplashActivity) receiver;
                SplashActivity hostActivity = splashActivity;
                ItemClickAction onAction = new ItemClickAction(argument, 6, hostActivity);
                Intent intent = new Intent(hostActivity, HomeActivity.class);
                onAction.invoke(intent);
                // The intent passes through ItemClickAction(argument, 6, activity) before launch;
                // request code -1 means no result comes back to the splash activity.
                hostActivity.startActivityForResult(intent, -1, null);
                return;
            default:
                InstaFontFragment instaFontFragment = (InstaFontFragment) receiver;
                // argument is an index into fontItems, and one outside the list throws before any
                // state changes. selectedFont and fontChangePending are set before the checks, so
                // they stay set even when the font is not applied yet.
                instaFontFragment.selectedFont = (ItemInstaFont) instaFontFragment.fontItems.get(argument);
                instaFontFragment.fontChangePending = true;
                Context context = ContextUtils.resolve(instaFontFragment.getContext());
                if (AppNavigator.isEnabled(context) && AppNavigator.isSelected(context)) {
                    instaFontFragment.applySelectedFont();
                    return;
                } else if (!AppNavigator.isEnabled(context)) {
                    new ConfirmDialog(context, new GifFragmentFactory(instaFontFragment, 0)).show();
                    return;
                } else {
                    // Enabled but not selected: selection is requested only while the fragment has
                    // an activity, and otherwise nothing happens.
                    FragmentActivity fragmentActivity2 = instaFontFragment.getActivity();
                    if (fragmentActivity2 != null) {
                        AppNavigator.requestSelection(fragmentActivity2);
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final int switchCase = this.switchCase;
        switch (switchCase) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
