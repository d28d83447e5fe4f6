/*
 * Receives the results of the fragment's activity launches; kind names the launch and decides how
 * the result is cast. Kind 0 takes a picked image Uri and kind 1 a camera capture, and both end in
 * openImageCrop. Kind 2 passes a finished file path on to DIYActivity, and kind 3 evaluates a map
 * of permission results. Any other kind asks permissionChecker again, whatever the result code.
 * Every exception, including checked ones from the file and EXIF work, leaves unchanged through
 * rethrow.
 */
package com.selrabex.fotoaikeyboard.background;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.exifinterface.media.ExifInterface;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DiyResultHandler implements ActivityResultCallback {
    public final int kind;
    public final BackgroundFragment fragment;

    public DiyResultHandler(BackgroundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            int kind = this.kind;
            String path = null;
            Boolean defaultResolved = null;
            BackgroundFragment fragment = this.fragment;
            switch (kind) {
                case 0: {
                    // Kind 0 receives a content Uri; a cancelled pick gives null, which opens no
                    // crop screen.
                    Uri uri = (Uri) result;
                    int i = BackgroundFragment.selectedColumn;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.openImageCrop(uri != null ? uri.toString() : null, false);
                    break;
                }
                case 1: {
                    ActivityResult activityResult = (ActivityResult) result;
                    int i2 = BackgroundFragment.selectedColumn;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // -1 is Activity.RESULT_OK. A cancelled capture leaves the temp file untouched
                    // and opens nothing.
                    if (activityResult.getResultCode() == -1) {
                        // The capture is read from the fragment's tempImageFile; if that is null,
                        // nothing happens.
                        File file = fragment.tempImageFile;
                        if (file != null) {
                            String localPath = file.getAbsolutePath();
                            if (localPath == null) {
                                localPath = "";
                            }
                            Lazy coroutineHelper = ImageLoadUtils.sharedRequestOptions;
                            // An empty path skips the orientation fix but still opens the crop
                            // screen with the file's Uri.
                            if (localPath.length() != 0) {
                                // Apply the EXIF orientation to the captured photo and write it back to the same file
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inMutable = true;
                                Bitmap bitmap = BitmapFactory.decodeFile(localPath, options);
                                ExifInterface exifReader = new ExifInterface(localPath);
                                // A missing Orientation tag reads as 0, which, like 1, leaves the
                                // image as decoded.
                                int orientation = exifReader.getAttributeInt("Orientation", 0);
                                Matrix matrix = new Matrix();
                                // Following the EXIF orientation values: 2 mirrors horizontally, 3
                                // rotates 180°, 6 rotates 90°, 7 mirrors and then rotates 90°, and
                                // 8 rotates 270°. Other values leave the matrix as identity.
                                if (orientation != 2) {
                                    if (orientation != 3) {
                                        if (orientation != 6) {
                                            if (orientation != 7) {
                                                if (orientation == 8) {
                                                    matrix.setRotate(270.0f);
                                                }
                                            } else {
                                                // preScale applies the mirror before the 90°
                                                // rotation that postRotate adds afterwards.
                                                matrix.preScale(-1.0f, 1.0f);
                                                matrix.postRotate(90.0f);
                                            }
                                        } else {
                                            matrix.setRotate(90.0f);
                                        }
                                    } else {
                                        matrix.setRotate(180.0f);
                                    }
                                } else {
                                    matrix.setScale(-1.0f, 1.0f);
                                }
                                Bitmap rotatedBitmap = bitmap;
                                // Any tag other than 0 or 1 produces a new bitmap through the
                                // matrix, with filtering on. For example, a 4000×3000 photo tagged
                                // 6 becomes 3000×4000.
                                if (orientation != 1 && orientation != 0) {
                                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                }
                                // The JPEG is written back over the original file at quality 100,
                                // so the crop screen reads the corrected pixels.
                                FileOutputStream fileOutputStream = new FileOutputStream(localPath);
                                Throwable th = null;
                                try {
                                    if (rotatedBitmap != null) {
                                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                    }
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } finally {
                                        CloseableKt.closeFinally(fileOutputStream, th2);
                                    }
                                }
                                CloseableKt.closeFinally(fileOutputStream, th);
                                // The original is recycled only when a separate transformed copy
                                // exists. If the two are the same object, recycling would free the
                                // bitmap that was just written.
                                if (!Intrinsics.areEqual(rotatedBitmap, bitmap)) {
                                    bitmap.recycle();
                                }
                            }
                            // The crop screen gets the file Uri of the capture, with true as the
                            // second argument, where kind 0 passes false.
                            fragment.openImageCrop(Uri.fromFile(fragment.tempImageFile).toString(), true);
                        }
                    }
                    break;
                }
                case 2: {
                    ActivityResult activityResult2 = (ActivityResult) result;
                    int i3 = BackgroundFragment.selectedColumn;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (activityResult2.getResultCode() == -1) {
                        FragmentActivity activity = fragment.getActivity();
                        // The path is passed on only when the hosting activity is a DIYActivity;
                        // otherwise the result is ignored.
                        DIYActivity diyActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
                        if (diyActivity != null) {
                            Intent intent = activityResult2.getData();
                            if (intent != null) {
                                // The extra's key is the string resource mFilePath, so the sending
                                // screen must store the path under the same key.
                                path = intent.getStringExtra(fragment.getString(R.string.mFilePath));
                            }
                            // checkNotNull throws when the data intent or the extra is missing,
                            // and that ends the callback with an exception.
                            Intrinsics.checkNotNull(path);
                            DIYActivity.start$default(diyActivity, path, false, "", false, 8);
                        }
                    }
                    break;
                }
                case 3: {
                    // Kind 3 gets a map from permission name to its granted flag.
                    Map<String, Boolean> grants = (Map) result;
                    int i4 = BackgroundFragment.selectedColumn;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Any false value means at least one permission was refused. If every value is
                    // true, the allow message is shown and the flow continues.
                    if (grants.containsValue(false)) {
                        Set<Map.Entry<String, Boolean>> entrySet = grants.entrySet();
                        boolean z = entrySet instanceof Collection;
                        boolean z2 = false;
                        if (!z || !entrySet.isEmpty()) {
                            Iterator<Map.Entry<String, Boolean>> it = entrySet.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Map.Entry<String, Boolean> next = it.next();
                                // z2 becomes true at the first refused permission for which
                                // shouldShowRequestPermissionRationale returns true. For example,
                                // {camera: false} with a rationale allowed leads to the deny
                                // message.
                                if (!((Boolean) next.getValue()).booleanValue() && fragment.shouldShowRequestPermissionRationale((String) next.getKey())) {
                                    z2 = true;
                                    break;
                                }
                            }
                        }
                        if (z2) {
                            fragment.showMessage(R.string.diy_permission_deny);
                        } else {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                AppUtilsKt.showPermissionDialog(activity, new PermissionSettingsAction(fragment, 1));
                            }
                        }
                    } else {
                        fragment.showMessage(R.string.diy_permission_allow);
                        fragment.onPermissionGranted();
                    }
                    break;
                }
                default: {
                    ActivityResult activityResult3 = (ActivityResult) result;
                    int i5 = BackgroundFragment.selectedColumn;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PermissionChecker permissionChecker = fragment.permissionChecker;
                    // The result code is ignored and permissionChecker is asked directly; a null
                    // checker passes null to isTrue.
                    if (BooleanHelper.isTrue(permissionChecker != null ? Boolean.valueOf(permissionChecker.isGranted()) : defaultResolved)) {
                        fragment.showMessage(R.string.diy_permission_allow);
                        fragment.onPermissionGranted();
                    } else {
                        fragment.showMessage(R.string.diy_permission_deny);
                    }
                    break;
                }
            }
        } catch (Throwable th3) {
            // Every Throwable, including a checked IOException from ExifInterface or
            // FileOutputStream, is thrown again unchanged.
            throw rethrow(th3);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception can be thrown from a method that
     * declares none. The RuntimeException return type is never produced; it only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
