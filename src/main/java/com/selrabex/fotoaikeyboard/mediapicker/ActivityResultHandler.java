/*
 * Turns the results of SelectImageOptionsDialog's activity-result launchers into analytics events,
 * a call to the dialog's imageCallback, or a settings prompt. The mode chosen at construction sets
 * the payload type. Mode 0 handles a permission-request map, mode 1 handles a picked content Uri,
 * and any other value handles a plain ActivityResult. Each branch reads flags on the shared
 * dialog: isPermissionRequested, isLaunchPending, loadingDialog and imageCallback.
 * ImagePickerCallback sets or uses these flags before it launches, so they must be in place before
 * a result arrives.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.net.Uri;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.dispatch.AppSettingsOpenAction;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * One class serves several launchers, so mode must match the launcher it is registered with. obj
 * is cast straight to Map, Uri or ActivityResult, and a mismatch throws ClassCastException.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final SelectImageOptionsDialog dialog;
    public final int mode;

    public ActivityResultHandler(SelectImageOptionsDialog selectImageOptionsDialog, int i) {
        this.mode = i;
        this.dialog = selectImageOptionsDialog;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Boolean bool;
        switch (this.mode) {
            case 0:
                // One false value is enough to take the denied path. An empty map has no false
                // value, so it is treated as fully granted.
                Map<?, ?> map = (Map) obj;
                int i = SelectImageOptionsDialog.DEFAULT_MODE;
                // Throws if the dialog reference is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                if (map.containsValue(Boolean.FALSE)) {
                    // isPermissionRequested only chooses which analytics event name is logged; the
                    // denied handling after it is the same either way.
                    if (this.dialog.isPermissionRequested) {
                        AnalyticsTracker instance = AnalyticsTracker.Companion.getInstance();
                        String string = ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.face_sticker_camera);
                        Bundle bundle = new Bundle();
                        bundle.putString(ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.tag_permission), ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.deny));
                        AnalyticsTracker.logEvent(instance, string, bundle, false, 4);
                    } else {
                        AnalyticsTracker instance2 = AnalyticsTracker.Companion.getInstance();
                        String string2 = ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.ai_avatar_camera_next);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString(ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.tag_permission), ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.deny));
                        AnalyticsTracker.logEvent(instance2, string2, bundle2, false, 4);
                    }
                    // A denied permission that can still show a rationale needs no settings prompt
                    Iterable<? extends Map.Entry<?, ?>> iterable = map.entrySet();
                    // An iterable that is not a Collection is always walked. An empty collection
                    // skips the loop and goes straight to the settings-prompt check.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            // The casts assume String keys and Boolean values. A granted entry
                            // never stops the loop, so only a denied entry with a rationale
                            // available returns early.
                            if (!((Boolean) entry.getValue()).booleanValue() && this.dialog.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                                return;
                            }
                        }
                    }
                    // Reached only when no denied permission has a rationale to show. The prompt
                    // appears only if a camera click set isLaunchPending. Example: CAMERA is
                    // denied, its rationale check is false and isLaunchPending is true, so the
                    // permission dialog opens with an AppSettingsOpenAction bound to this dialog.
                    if (this.dialog.isLaunchPending) {
                        AppUtilsKt.showPermissionDialog(ContextUtils.getAppContext(this.dialog.getContext()), new AppSettingsOpenAction(this.dialog));
                    }
                } else {
                    if (this.dialog.isPermissionRequested) {
                        AnalyticsTracker instance3 = AnalyticsTracker.Companion.getInstance();
                        String string3 = ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.face_sticker_camera);
                        Bundle bundle3 = new Bundle();
                        bundle3.putString(ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.tag_permission), ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.tag_allow));
                        AnalyticsTracker.logEvent(instance3, string3, bundle3, false, 4);
                    } else {
                        AnalyticsTracker instance4 = AnalyticsTracker.Companion.getInstance();
                        String string4 = ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.ai_avatar_camera_next);
                        Bundle bundle4 = new Bundle();
                        bundle4.putString(ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.tag_permission), ResourceUtils.getString(ContextUtils.getAppContext(this.dialog.getContext()), R.string.tag_allow));
                        AnalyticsTracker.logEvent(instance4, string4, bundle4, false, 4);
                    }
                    // On a full grant the callback gets an empty path with TRUE, while a picked
                    // file arrives with a real path and FALSE. Dismissal follows the callback.
                    Function2 function2 = this.dialog.imageCallback;
                    if (function2 != null) {
                        function2.invoke("", Boolean.TRUE);
                    }
                    this.dialog.dismiss();
                    return;
                }
                break;
            case 1:
                Uri uri = (Uri) obj;
                int i2 = SelectImageOptionsDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                try {
                    // ImagePickerCallback in mode 0 receives the loaded File and passes on its
                    // absolute path. Any exception thrown by this call ends handling with no
                    // callback, and the dialog stays open.
                    ResourceUtils.loadImageFromUri(uri, ContextUtils.getAppContext(this.dialog.getContext()), false, new ImagePickerCallback(this.dialog, 0));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int i3 = SelectImageOptionsDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // The ActivityResult content is never read; the result only triggers a fresh grant
                // check through loadingDialog.
                PermissionChecker permissionChecker = this.dialog.loadingDialog;
                if (permissionChecker != null) {
                    bool = permissionChecker.isGranted();
                } else {
                    bool = null;
                }
                // If loadingDialog is null, bool is null and this check throws, so loadingDialog
                // must be set before this result arrives.
                Intrinsics.checkNotNull(bool);
                // If the permission is still not granted, nothing happens and the dialog stays
                // open.
                if (bool.booleanValue()) {
                    Function2 function22 = this.dialog.imageCallback;
                    if (function22 != null) {
                        function22.invoke("", Boolean.TRUE);
                    }
                    this.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
