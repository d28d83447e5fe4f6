/*
 * Fills in an Intent's extras before an activity launch, acting as a one-argument function applied
 * to that Intent. The mode picks the caller. Mode 0 adds a pack id and a premium flag, then runs a
 * caller-supplied block. Mode 1 treats the context as SplashActivity and copies an id from a
 * Bundle. Any other value treats the context as DeepLinkRedirectActivity and chooses the redirect
 * value from the flag; invoke only forwards to putLaunchExtras, so every mode shares one entry
 * point.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.deepLink.DeepLinkRedirectActivity;

public final class IntentLauncher extends Lambda implements Function1 {
    public final Context context;
    public final boolean flag;
    public final String stringValue;
    /**
     * Its type depends on mode: a Function1 for 0, a Bundle for 1 and a String otherwise. A wrong
     * type throws ClassCastException when it is used.
     */
    public final Object extra;
    public final int mode;

    /**
     * Meant for modes other than 0; if mode 0 is passed here, the extra must still be a Function1.
     */
    public IntentLauncher(Context baseAppActivity, boolean z, String str, Object obj, int i) {
        super(1);
        this.mode = i;
        this.context = baseAppActivity;
        this.flag = z;
        this.stringValue = str;
        this.extra = obj;
    }

    public IntentLauncher(Context context, String str, Function1 function1, boolean z) {
        super(1);
        this.mode = 0;
        this.stringValue = str;
        this.context = context;
        this.flag = z;
        this.extra = function1;
    }

    public final void putLaunchExtras(Intent intent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                String str = this.stringValue;
                // A null pack id is left out of the intent.
                if (str != null) {
                    intent.putExtra(this.context.getString(R.string.key_pack_id), str);
                }
                // The premium flag is always written. The caller's block runs right after it, so
                // that block can overwrite any extra set here.
                intent.putExtra(ResourceUtils.getString(this.context, R.string.isPremiumStickerPack), this.flag);
                ((Function1) this.extra).invoke(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                SplashActivity splashActivity = (SplashActivity) this.context;
                SplashActivity self = splashActivity.self;
                boolean z = this.flag;
                String str2 = this.stringValue;
                // Both values are stored as strings: the flag becomes "true" or "false", and a
                // null stringValue becomes the text "null".
                String valueOf = String.valueOf(z);
                String valueOf2 = String.valueOf(str2);
                // If the Bundle has no key_id value, the empty-string default is used, so key_id
                // is always written below.
                String string = ((Bundle) this.extra).getString(ResourceUtils.getString(splashActivity, R.string.key_id), "");
                Object helper = AppUtilsKt.dimensionCalculator;
                String fromApplicationKey = ResourceUtils.getString(self, R.string.key_from_application);
                Intrinsics.checkNotNullParameter(valueOf, "isInternalRedirect");
                // from_application is written as the string "true", not as a boolean extra.
                intent.putExtra(fromApplicationKey, "true");
                intent.putExtra(ResourceUtils.getString(self, R.string.key_is_internal_redirect), valueOf);
                intent.putExtra(ResourceUtils.getString(self, R.string.key_internal_external_value), valueOf2);
                intent.putExtra(ResourceUtils.getString(self, R.string.key_id), string != null ? string : "");
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                DeepLinkRedirectActivity deepLinkRedirectActivity = (DeepLinkRedirectActivity) this.context;
                intent.putExtra(deepLinkRedirectActivity.getString(R.string.key_from_deep_link), "true");
                String str4 = this.stringValue;
                intent.putExtra(deepLinkRedirectActivity.getString(R.string.key_is_internal_redirect), String.valueOf(this.flag));
                String string2 = deepLinkRedirectActivity.getString(R.string.key_internal_external_value);
                // The redirect value is stringValue only when flag is true and stringValue is
                // non-null; otherwise it is the extra. Example: flag false, stringValue "a" and
                // extra "b" give "b"; flag true with the same values gives "a".
                if (!this.flag) {
                    str4 = null;
                }
                intent.putExtra(string2, str4 == null ? (String) this.extra : str4);
                // String.valueOf stores a null extra as the text "null".
                intent.putExtra(deepLinkRedirectActivity.getString(R.string.key_id), String.valueOf((String) this.extra));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                putLaunchExtras((Intent) obj);
                return unit;
            case 1:
                putLaunchExtras((Intent) obj);
                return unit;
            default:
                putLaunchExtras((Intent) obj);
                return unit;
        }
    }
}
