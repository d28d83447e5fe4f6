/*
 * initViews reads three query parameters from the incoming link and hands them to IntentLauncher,
 * which fills an intent for HomeActivity. It then starts that intent and finishes. getViewModel
 * returns null and cleanup does nothing, since this screen keeps no state of its own.
 */
package com.selrabex.fotoaikeyboard.presentation.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.mediapicker.IntentLauncher;

/**
 * Opens a link into the app: the link's query names whether the target is internal (a screen) or
 * external (an address), the target itself and an item id, under the same keys as the redirect
 * extras; HomeActivity then performs the redirect. The screen shows nothing and closes at once.
 */
public final class DeepLinkRedirectActivity extends BaseActivity {

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void initViews() {
        Uri link = getIntent().getData();
        // Only an explicit "false", in any letter case, makes the target external. A missing link
        // or a missing parameter counts as internal, so "False" gives external while "0" or no
        // value gives internal.
        boolean internal = link == null || !"false".equalsIgnoreCase(link.getQueryParameter(getString(R.string.key_is_internal_redirect)));
        String value = link != null ? link.getQueryParameter(getString(R.string.key_internal_external_value)) : null;
        String id = link != null ? link.getQueryParameter(getString(R.string.key_id)) : null;
        Intent intent = new Intent(this, HomeActivity.class);
        // A missing id is sent as an empty string, never null.
        new IntentLauncher(this, internal, value, id != null ? id : "", 2).invoke(intent);
        // CLEAR_TOP together with SINGLE_TOP reuses a running HomeActivity: the screens above it
        // close and the intent goes to its onNewIntent instead of starting a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing right away keeps this screen out of the back stack.
        finish();
    }

    @Override
    public void cleanup() {
    }
}
