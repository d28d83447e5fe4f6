/*
 * Inflates the preview layout, binds the premium box through PackageItemBinding and registers a
 * paywall launcher whose result goes to ScreenResultCallback with id 26. initViews hides the
 * premium box for subscribers, wires the buy button, back icon and system back to
 * PreviewInstaFontClickLambda (ids 1, 0, 2) and shows the keyboard on the text box. The static
 * AppConfig.instaFontEnabled flag is set in initViews and cleared in cleanup, so the two must stay
 * paired. bindPlanInfo and beforeFinish are called from outside and rely on onCreate having run.
 */
package com.selrabex.fotoaikeyboard.presentation.store.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.app.AppConfig;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.callbacks7.ScreenResultCallback;
import com.selrabex.fotoaikeyboard.focusdelay.PreviewInstaFontClickLambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/**
 * Try-out screen for an insta font chosen in the store: a text box opens with the keyboard, which
 * types in that font. Free users also see the premium box, whose button opens the paywall; after
 * a purchase the premium welcome dialog closes the box.
 */
public final class PreviewInstaFontActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int INIT_MARKER = 0;

    public PackageItemBinding binding;
    public ActivityResultLauncher<Intent> paywallLauncher;
    private EditText preview;

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_insta_font);
        // Bound before initViews, which reads binding.rootView and binding.buttonLayout; binding
        // stays null until this line.
        binding = PackageItemBinding.bindUnlockAll(findViewById(R.id.layoutPremium));
        // The launcher is registered in onCreate because AndroidX allows registerForActivityResult
        // only before the activity is started.
        paywallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> new ScreenResultCallback(this, 26).onActivityResult(result));
        initViews();
    }

    @Override
    public void initViews() {
        preview = findViewById(R.id.etPreview);
        // The keyboard applies insta fonts in this app's own editor while this screen is open.
        AppConfig.instaFontEnabled = true;
        // Subscription is read once, when the screen opens; GONE also frees the space the box
        // would take.
        binding.rootView.setVisibility(AppUtilsKt.isSubscribed(this) ? View.GONE : View.VISIBLE);
        binding.buttonLayout.setOnClickListener(new PreviewInstaFontClickLambda(this, 1)::invoke);
        findViewById(R.id.ivBack).setOnClickListener(new PreviewInstaFontClickLambda(this, 0)::invoke);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new PreviewInstaFontClickLambda(this, 2));
        // Called last, after preview is assigned, since the helper is given that view.
        AppUtilsKt.showKeyboardAfterLayout(this, preview);
    }

    /** Shows the premium plan's price and trial period in the premium box. */
    public void bindPlanInfo(String price, String trialPeriod) {
        // binding is set in onCreate, so a call that comes before it would hit a null binding.
        binding.priceText.setText(price);
        binding.durationText.setText(trialPeriod);
    }

    /** Closes the keyboard before the screen goes. */
    public void beforeFinish() {
        // preview is assigned in initViews, so this must run after it.
        AppUtilsKt.hideKeyboard(this, preview);
    }

    @Override
    public void cleanup() {
        // The flag is static, so without this reset it would stay on after the screen is gone.
        AppConfig.instaFontEnabled = false;
    }
}
