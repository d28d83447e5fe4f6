/*
 * Hands off to SplashActivity and then closes itself. It installs a splash-screen helper, calling
 * the API 31 variant on newer devices, before the base onCreate runs. It then passes true to the
 * ad controller's setting for system dialogs and share, and sets the keep-on-screen condition. The
 * extras decide how the splash intent is configured: an internal-redirect key, extras without that
 * key, or no extras at all. Each path starts the splash and then finishes.
 */
package com.selrabex.fotoaikeyboard.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine.IntentConfigLambda;
import com.selrabex.fotoaikeyboard.lambdas.IndexedLambda;
import com.selrabex.fotoaikeyboard.navigation.SplashIntentLambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.splash.SplashScreenHelper;
import com.selrabex.fotoaikeyboard.splash.SplashScreenHelperApi31;

public final class RoutingActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override // com.selrabex.fotoaikeyboard.base.BaseActivity
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override // com.selrabex.fotoaikeyboard.base.BaseActivity
    public final void initViews() {
    }

    @Override // com.selrabex.fotoaikeyboard.base.BaseActivity
    public final void cleanup() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SplashScreenHelper splashHelper;
        // Devices on API level 31 or higher get SplashScreenHelperApi31; all older versions use
        // the base helper.
        if (Build.VERSION.SDK_INT >= 31) {
            splashHelper = new SplashScreenHelperApi31(this);
        } else {
            splashHelper = new SplashScreenHelper(this);
        }
        splashHelper.install();
        super.onCreate(bundle);
        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
        splashHelper.setKeepOnScreenCondition(new IndexedLambda(10));
        BaseBundle extras = getIntent().getExtras();
        // Set only when extras exist, so a null value means neither extras branch ran and the
        // no-extras launch below must run.
        Unit launched;
        if (extras != null) {
            // Internal redirects configure the splash intent from the incoming extras
            if (extras.containsKey(ResourceUtils.getString(this, R.string.key_is_internal_redirect))) {
                IntentConfigLambda configurer = new IntentConfigLambda(this, extras, this,
                        9);
                Intent intent = new Intent(this, SplashActivity.class);
                configurer.invoke(intent);
                // A negative request code such as -1 means no result is delivered back to this
                // activity, so this works like startActivity.
                startActivityForResult(intent, -1, null);
            } else {
                SplashIntentLambda configurer = SplashIntentLambda.NON_INTERNAL;
                Intent intent = new Intent(this, SplashActivity.class);
                configurer.invoke(intent);
                startActivityForResult(intent, -1, null);
            }
            launched = Unit.INSTANCE;
        } else {
            launched = null;
        }
        if (launched == null) {
            SplashIntentLambda configurer = SplashIntentLambda.NO_EXTRAS;
            Intent intent = new Intent(this, SplashActivity.class);
            configurer.invoke(intent);
            startActivityForResult(intent, -1, null);
        }
        // Reached on every path after exactly one splash launch, so this activity does not stay in
        // the back stack.
        finish();
    }
}
