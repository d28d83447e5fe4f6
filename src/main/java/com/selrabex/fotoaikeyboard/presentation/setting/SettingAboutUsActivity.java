/*
 * Builds the about screen from its layout and gives each control its own AboutUsClickHandler, told
 * apart only by index: 0 for the back arrow, 1 for contact, 2 for the privacy policy and 3 for
 * system back. The screen keeps no state and no view model, so cleanup has nothing to release.
 */
package com.selrabex.fotoaikeyboard.presentation.setting;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.settingactions.AboutUsClickHandler;

/**
 * About screen: contact by e-mail and the privacy policy (its address comes from Remote Config);
 * back goes through the back-ad callback of AboutUsClickHandler.
 */
public final class SettingAboutUsActivity extends BaseActivity {

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about_us);
        initViews();
    }

    @Override
    public void initViews() {
        findViewById(R.id.ivBack).setOnClickListener(new AboutUsClickHandler(this, 0)::invoke);
        findViewById(R.id.tvContactUs).setOnClickListener(new AboutUsClickHandler(this, 1)::invoke);
        findViewById(R.id.tvPrivacyPolicy).setOnClickListener(new AboutUsClickHandler(this, 2)::invoke);
        // The callback is tied to this activity's lifecycle and starts enabled, so system back
        // runs index 3 for as long as the screen lives.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new AboutUsClickHandler(this, 3));
    }

    @Override
    public void cleanup() {
    }
}
