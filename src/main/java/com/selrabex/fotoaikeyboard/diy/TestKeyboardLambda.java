/*
 * Supplies three one-argument callbacks for the test-keyboard screen, and mode selects which one.
 * Mode 0 handles a back press by asking AdDisplayHelper to show a back interstitial, with a
 * TestKeyboardLambda2 filling three callback slots. Mode 1 handles a view click by sending a back
 * press to the activity's dispatcher. Any other mode styles a small native ad card. Every branch
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.diy.presentation.diy.ui.TestKeyboardActivity;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding2.KeyboardCardBinding;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;

public final class TestKeyboardLambda extends Lambda implements Function1 {
    public final TestKeyboardActivity activity;
    public final int mode;

    public TestKeyboardLambda(TestKeyboardActivity testKeyboardActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = testKeyboardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                TestKeyboardLambda2 testKeyboardLambda2 = new TestKeyboardLambda2(this.activity, 0);
                TestKeyboardActivity testKeyboardActivity = this.activity;
                // When the activity is null, no ad is requested and this handler does nothing
                // further.
                if (testKeyboardActivity != null) {
                    // The same TestKeyboardLambda2 fills three callback slots, so the same
                    // follow-up runs whichever one the helper invokes. The ad is also gated by
                    // BackAdHelper.backAdEnabled.
                    AdDisplayHelper.showInterstitialAd2(testKeyboardActivity, ResourceUtils.getString(testKeyboardActivity, R.string.activity_test_keyboard), ResourceUtils.getString(testKeyboardActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, testKeyboardLambda2, testKeyboardLambda2, testKeyboardLambda2, 72);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Going through the dispatcher lets registered back callbacks, such as a mode-0
                // instance, handle the press instead of the screen closing directly.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                KeyboardCardBinding keyboardCardBinding = (KeyboardCardBinding) obj;
                Intrinsics.checkNotNullParameter(keyboardCardBinding, "$this$smallNativeTemplateBottomButton");
                // Gives the card a light #F8F8F8 fill with no elevation, and outlines it with the
                // stroke color resource.
                int parseColor = Color.parseColor("#F8F8F8");
                MaterialCardView materialCardView = keyboardCardBinding.cardView;
                materialCardView.setCardBackgroundColor(parseColor);
                materialCardView.setCardElevation(0.0f);
                materialCardView.setStrokeColor(ResourceUtils.getColor(this.activity, R.color.bg_card_stroke_color));
                // getDimension returns pixels as a float, and the cast truncates, so 2.75 becomes
                // a 2-pixel stroke.
                materialCardView.setStrokeWidth((int) this.activity.getResources().getDimension(R.dimen._1sdp));
                Drawable drawable2 = ResourceUtils.getDrawable(this.activity, R.drawable.bg_yellow_button);
                TextView textView = keyboardCardBinding.titleView;
                textView.setBackground(drawable2);
                DeviceInfo.applyTextColor(textView, ContextCompat.getColor(this.activity, R.color.color_green));
                // This call runs after DeviceInfo.applyTextColor, so it overrides any plain text
                // color that call set.
                textView.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                return unit;
        }
    }
}
