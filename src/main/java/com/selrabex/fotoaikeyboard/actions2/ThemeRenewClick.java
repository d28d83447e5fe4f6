/*
 * Handles the Renew button in a locked theme's dialog. It logs an analytics event, then opens
 * PaywallActivity from the fragment's host activity with an "open from" extra. The dialog is
 * closed whether or not the paywall could be opened.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renew button of a locked theme's dialog: logs the renew event, opens the paywall (source
 * "theme detail preview") while the fragment is visible and attached, and always dismisses the
 * dialog.
 */
public final class ThemeRenewClick implements Function1<View, Unit> {
    private final MyThemesFragment fragment;
    private final AlertDialog dialog;

    public ThemeRenewClick(MyThemesFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        Context context = view.getContext();
        // The event name comes from a string resource, and the event is logged with no parameters.
        AnalyticsTracker.getInstance().logEvent(context.getString(R.string.profile_dialogue_renew), null, false);
        FragmentActivity activity = fragment.getActivity();
        // isVisible is false when the fragment is hidden or not added, and getActivity is null
        // once it is detached; either case skips the paywall but still reaches the dismissal.
        if (fragment.isVisible() && activity != null) {
            Intent intent = new Intent(activity, PaywallActivity.class);
            // The extra's key and value both come from string resources; the value is the
            // theme_detail text followed directly by the _preview text.
            intent.putExtra(activity.getString(R.string.open_from),
                    activity.getString(R.string.theme_detail) + activity.getString(R.string._preview));
            activity.startActivity(intent);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
