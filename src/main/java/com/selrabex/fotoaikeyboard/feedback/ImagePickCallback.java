/*
 * Handles two kinds of activity results for FeedBackActivity, chosen by kind. Kind 0 turns a
 * picked image Uri into a file path, stores it in the activity's imagePaths list and refreshes the
 * preview views. Any other kind receives a permission result map and calls onPermissionsGranted
 * when no entry is false. imagePaths is shared with the activity and its preview adapter. This
 * callback adds a path only while the list is not at five entries, then appends an empty
 * placeholder unless exactly five entries remain.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import unnamed.ViewInflater;

public final class ImagePickCallback implements ActivityResultCallback {
    /**
     * 0 selects the image-pick branch; every other value is handled as a permission result.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ FeedBackActivity activity;

    public /* synthetic */ ImagePickCallback(FeedBackActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                FeedBackActivity feedBackActivity = this.activity;
                int i = FeedBackActivity.initMarker;
                Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
                ArrayList<String> arrayList = feedBackActivity.imagePaths;
                // Drop empty placeholder entries if there are any
                Iterator it = arrayList.iterator();
                // The loop only checks whether any empty entry exists. At the first one, removeIf
                // clears every empty entry in one pass and the loop stops, so iteration never goes
                // on over the changed list.
                while (it.hasNext()) {
                    if (((String) it.next()).length() == 0) {
                        arrayList.removeIf(new EmptyStringPredicate());
                        break;
                    }
                }
                // A null uri skips path resolution, but the placeholder removed above is added
                // back below if the list still holds paths.
                if (uri != null) {
                    String joinPath;
                    // The external storage branch leaves this labeled block early with joinPath
                    // already set. Every other route falls through to the content or file lookup,
                    // which uses selection and selectionArgs only when the media branch has set
                    // them.
                    resolvePath:
                    {
                        String selection = null;
                        String[] selectionArgs = null;
                        if (DocumentsContract.isDocumentUri(feedBackActivity.getApplicationContext(), uri)) {
                            if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
                                String documentId = DocumentsContract.getDocumentId(uri);
                                Intrinsics.checkNotNull(documentId);
                                // The id is split on ":" and its second piece is placed after the
                                // external storage directory and "/"; for example,
                                // "primary:Pictures/a.jpg" yields the storage directory followed
                                // by "/Pictures/a.jpg".
                                String[] split = (String[]) ((Collection) StringUtils.split(documentId, new String[]{":"}, 0, 6)).toArray(new String[0]);
                                joinPath = ViewInflater.joinPath(Environment.getExternalStorageDirectory().toString(), "/", split[1]);
                                break resolvePath;
                            } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                                // No selection is set here, so the later query reads _data from
                                // whichever Uri this branch leaves.
                                String documentId = DocumentsContract.getDocumentId(uri);
                                Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                                // A downloads document id that is a plain number becomes the row id
                                // appended to the public downloads Uri; any other id leaves uri as
                                // the original document Uri.
                                try {
                                    Long downloadId = Long.valueOf(documentId);
                                    Intrinsics.checkNotNullExpressionValue(downloadId, "valueOf(...)");
                                    uri = ContentUris.withAppendedId(downloadsUri, downloadId.longValue());
                                } catch (NumberFormatException e) {
                                    // Keep the original document Uri
                                }
                            } else if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                                String documentId2 = DocumentsContract.getDocumentId(uri);
                                Intrinsics.checkNotNull(documentId2);
                                String[] split2 = (String[]) ((Collection) StringUtils.split(documentId2, new String[]{":"}, 0, 6)).toArray(new String[0]);
                                String mediaType = split2[0];
                                // The switch on hashCode narrows the type name, and each case
                                // confirms it with equals. A type other than audio, image or video
                                // leaves uri as the document Uri, while the "_id=?" selection
                                // below is still applied.
                                switch (mediaType.hashCode()) {
                                    case 93166550:
                                        if (mediaType.equals("audio")) {
                                            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                            break;
                                        }
                                        break;
                                    case 100313435:
                                        if (mediaType.equals("image")) {
                                            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                            break;
                                        }
                                        break;
                                    case 112202875:
                                        if (mediaType.equals("video")) {
                                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                            break;
                                        }
                                        break;
                                }
                                // The second piece of the id is the row id bound to "_id=?"; for
                                // example, "image:42" queries the Images external content table
                                // for _id 42.
                                selectionArgs = new String[]{split2[1]};
                                selection = "_id=?";
                            }
                        }
                        Intrinsics.checkNotNull(uri);
                        String path = null;
                        // Schemes other than content and file leave path null.
                        if (StringUtils.equalsIgnoreCase("content", uri.getScheme(), true)) {
                            Cursor query = null;
                            try {
                                query = feedBackActivity.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
                                // A null cursor makes checkNotNull throw NullPointerException, and
                                // the catch below turns that into a null path like any other query
                                // failure, including a missing _data column.
                                Intrinsics.checkNotNull(query);
                                int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                                // Only the first row is read; an empty result leaves path null.
                                if (query.moveToFirst()) {
                                    path = query.getString(columnIndexOrThrow);
                                }
                            } catch (Exception e) {
                                path = null;
                            } catch (Throwable th) {
                                // Errors that are not Exceptions still close the cursor before
                                // they propagate; the normal and caught paths close it just below.
                                if (query != null) {
                                    query.close();
                                }
                                throw th;
                            }
                            if (query != null) {
                                query.close();
                            }
                        } else if (StringUtils.equalsIgnoreCase("file", uri.getScheme(), true)) {
                            path = uri.getPath();
                        }
                        joinPath = path;
                    }
                    // Any failed lookup becomes "", which the length check below rejects, so
                    // nothing is added.
                    if (joinPath == null) {
                        joinPath = "";
                    }
                    // For example, with four paths stored a new path becomes the fifth; with five
                    // stored, the new pick is dropped.
                    if (joinPath.length() > 0 && arrayList.size() != 5) {
                        arrayList.add(joinPath);
                    }
                }
                // An empty list, with nothing stored before and nothing resolved now, leaves the
                // views untouched.
                if (!arrayList.isEmpty()) {
                    // For example, two paths plus a new pick gives three paths and a placeholder,
                    // four entries in all; five paths get no placeholder.
                    if (arrayList.size() != 5) {
                        arrayList.add("");
                    }
                    ThemeDetailsHolder themeDetailsHolder = feedBackActivity.mBinding;
                    if (themeDetailsHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) themeDetailsHolder.optionThree;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "uploadImage");
                    ViewUtils.hide(linearLayoutCompat);
                    ThemeDetailsHolder themeDetailsHolder2 = feedBackActivity.mBinding;
                    if (themeDetailsHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) themeDetailsHolder2.footerView;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "imagePickerSet");
                    ViewUtils.show(linearLayoutCompat2);
                    RecyclerView.Adapter previewAdapter = feedBackActivity.feedbackPreviewAdapter;
                    if (previewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("feedbackPreviewAdapter");
                        throw null;
                    }
                    // The whole adapter is refreshed, because a single call can remove, add and
                    // re-add entries.
                    previewAdapter.notifyDataSetChanged();
                }
                return;
            default:
                // Permission results: continue only when nothing was denied
                Map map = (Map) obj;
                FeedBackActivity feedBackActivity2 = this.activity;
                int i2 = FeedBackActivity.initMarker;
                Intrinsics.checkNotNullParameter(feedBackActivity2, "this$0");
                // An empty map holds no false value, so it also counts as granted.
                if (!map.containsValue(Boolean.FALSE)) {
                    feedBackActivity2.onPermissionsGranted();
                }
                return;
        }
    }
}
