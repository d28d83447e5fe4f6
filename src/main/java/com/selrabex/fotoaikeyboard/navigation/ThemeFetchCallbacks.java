/*
 * Provides fifteen shared no-op callbacks, one per id, for places that expect a Function1.
 * Invoking one only checks that its argument is non-null and of the expected type, then returns
 * Unit; none adds extras or starts anything. Id 8 takes a String and all other ids take an Intent,
 * which invoke passes to checkIntent for the per-id check.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ThemeFetchCallbacks extends Lambda implements Function1 {

    /**
     * Each constant is fixed to one id, and its numeric suffix matches the id passed to the
     * constructor.
     */
    public static final ThemeFetchCallbacks NULL_RECEIVER_0 = new ThemeFetchCallbacks(0);

    public static final ThemeFetchCallbacks NULL_RECEIVER_1 = new ThemeFetchCallbacks(1);

    public static final ThemeFetchCallbacks LAUNCH_PAYWALL_2 = new ThemeFetchCallbacks(2);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_3 = new ThemeFetchCallbacks(3);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_4 = new ThemeFetchCallbacks(4);

    public static final ThemeFetchCallbacks LAUNCH_FACE_STICKER_DETAIL_5 = new ThemeFetchCallbacks(5);

    public static final ThemeFetchCallbacks LAUNCH_AVATAR_6 = new ThemeFetchCallbacks(6);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_7 = new ThemeFetchCallbacks(7);

    /**
     * The only instance whose invoke expects a String rather than an Intent.
     */
    public static final ThemeFetchCallbacks STRING_ARGUMENT_8 = new ThemeFetchCallbacks(8);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_9 = new ThemeFetchCallbacks(9);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_10 = new ThemeFetchCallbacks(10);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_11 = new ThemeFetchCallbacks(11);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_12 = new ThemeFetchCallbacks(12);

    public static final ThemeFetchCallbacks LAUNCH_ACTIVITY_13 = new ThemeFetchCallbacks(13);

    public static final ThemeFetchCallbacks LAUNCH_PAYWALL_14 = new ThemeFetchCallbacks(14);

    /**
     * Fixed at construction and read on every call to choose the branch; the constants use values
     * 0 to 14, and any other value behaves like 14.
     */
    public final int id;

    public ThemeFetchCallbacks(int i) {
        super(1);
        this.id = i;
    }

    /**
     * Throws when launchActivity is null, with the given label in the exception message; otherwise
     * it does nothing. The branches differ only in that label.
     */
    public final void checkIntent(Intent launchActivity) {
        switch (this.id) {
            case 0:
                // The label string appears only in the exception message and has no other effect.
                Intrinsics.checkNotNullParameter(launchActivity, "$this$null");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$null");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchPaywallActivity");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchFaceStickerDetailScreen");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchAvatarScreen");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            // Id 8 has no case here; invoke never routes it to this method, but a direct call with
            // id 8 would fall to default.
            case 9:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
                return;
            // Covers id 14 and any id without its own case, and labels the check as a paywall
            // launch.
            default:
                Intrinsics.checkNotNullParameter(launchActivity, "$this$launchPaywallActivity");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.id;
        switch (i2) {
            case 0:
                checkIntent((Intent) obj);
                return unit;
            case 1:
                checkIntent((Intent) obj);
                return unit;
            case 2:
                checkIntent((Intent) obj);
                return unit;
            case 3:
                checkIntent((Intent) obj);
                return unit;
            case 4:
                checkIntent((Intent) obj);
                return unit;
            case 5:
                checkIntent((Intent) obj);
                return unit;
            case 6:
                checkIntent((Intent) obj);
                return unit;
            case 7:
                checkIntent((Intent) obj);
                return unit;
            // Id 8 casts its argument to String and checks it directly instead of going through
            // checkIntent.
            case 8:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 9:
                checkIntent((Intent) obj);
                return unit;
            case 10:
                checkIntent((Intent) obj);
                return unit;
            case 11:
                checkIntent((Intent) obj);
                return unit;
            case 12:
                checkIntent((Intent) obj);
                return unit;
            case 13:
                checkIntent((Intent) obj);
                return unit;
            default:
                checkIntent((Intent) obj);
                return unit;
        }
    }
}
