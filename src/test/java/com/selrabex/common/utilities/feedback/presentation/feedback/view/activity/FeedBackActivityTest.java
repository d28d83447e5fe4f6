/*
 * Drives the feedback screen under Robolectric against the local backend that AppTestBase starts,
 * and judges each submit by counting the entries in servers.backend.feedback before and after it.
 * Every test first calls openWithSubCategory, which waits for the backend's categories and picks a
 * sub-category from the dialog, so a submit fails or succeeds only because of what each test adds
 * or leaves out. Screenshots are small PNG files written to the cache directory and handed
 * straight to ImagePickCallback, as if a picker had returned them. The Downloads test also
 * registers DownloadsProvider under the downloads documents authority, so a document URI resolves
 * back to that file's path.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.feedback.ImagePickCallback;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback with a category, a sub-category, an opinion and a screenshot reaches the backend and the screen closes; without an opinion it is refused;
 * a screenshot picked from Downloads is attached.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest extends AppTestBase {
    @Test
    public void feedbackIsSentToTheBackend() throws Exception {
        // The servers outlive a test and a class, so earlier entries may already be stored; the
        // count taken here is also the index the new entry will have.
        int before = servers.backend.feedback.size();
        FeedBackActivity activity = openWithSubCategory();
        File screenshot = new File(activity.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            // An 8 by 8 ARGB bitmap compressed to PNG at quality 100 gives a small but valid image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calling onActivityResult directly with a file URI skips the system picker; the sent
        // entry's images count of 1 shows the file was attached.
        new ImagePickCallback(activity, 0).onActivityResult(Uri.fromFile(screenshot));
        ((EditText) activity.findViewById(R.id.etFeedbackOpinion)).setText("Keys are too small");
        activity.findViewById(R.id.llFeedbackSubmit).performClick();
        // The send reaches the backend off the main thread, so the looper is driven until exactly
        // one more entry arrives; idleUntil fails the test after about 20 s.
        idleUntil(() -> servers.backend.feedback.size() == before + 1);

        // The opinion is matched by value rather than under a key, so the check holds whatever
        // field name carries it.
        Map<String, Object> sent = servers.backend.feedback.get(before);
        assertTrue(sent.containsValue("Keys are too small"));
        assertEquals(1, sent.get("images"));
        // Finishing is awaited separately because it comes after the send, not with the click.
        idleUntil(activity::isFinishing);
    }

    /** Without an opinion the feedback is refused with a message and nothing is sent. */
    @Test
    public void feedbackWithoutOpinionIsRefused() throws Exception {
        int before = servers.backend.feedback.size();
        FeedBackActivity activity = openWithSubCategory();
        activity.findViewById(R.id.llFeedbackSubmit).performClick();
        // Nothing should arrive, so a fixed two seconds of looper time stands in for idleUntil,
        // which can only wait for something to happen.
        idle(2000);
        assertEquals(activity.getString(R.string.lib_feedback_please_enter_your_opinion), ShadowToast.getTextOfLatestToast());
        assertEquals(before, servers.backend.feedback.size());
        assertFalse(activity.isFinishing());
    }

    /** A screenshot picked from Downloads, whose document id is not a number, is attached. */
    @Test
    public void screenshotFromDownloadsIsAttached() throws Exception {
        FeedBackActivity activity = openWithSubCategory();
        File screenshot = new File(activity.getCacheDir(), "download.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This authority makes the URI look like a document from the system's Downloads provider.
        String authority = "com.android.providers.downloads.documents";
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = authority;
        downloads.providerInfo.packageName = "com.android.providers.downloads";
        downloads.providerInfo.name = DownloadsProvider.class.getName();
        // DocumentsContract only treats a URI as a document URI when a provider answering
        // PROVIDER_INTERFACE owns its authority; this ResolveInfo supplies that provider.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        // setupContentProvider creates the provider and registers it under the authority; path is
        // set afterwards, so every later query answers with the screenshot's path.
        Robolectric.setupContentProvider(DownloadsProvider.class, authority).path = screenshot.getPath();
        // The callback has to resolve this content URI through a query, which DownloadsProvider
        // answers.
        new ImagePickCallback(activity, 0).onActivityResult(DocumentsContract.buildDocumentUri(authority, "msf:42"));
        // attachmentPaths holds file paths, so this proves the document URI was turned back into
        // the screenshot's path.
        assertTrue(activity.attachmentPaths.contains(screenshot.getPath()));
    }

    /** Stands in for the system's Downloads documents provider: every document is the file at path. */
    public static class DownloadsProvider extends ContentProvider {
        /**
         * Null until the test sets it; a query before that returns one row whose _data is null.
         */
        String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the _data column is offered, whatever projection or selection is asked for, and
            // a single row is always returned.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Opens the screen, waits for the backend's categories and picks the first sub-category. */
    private static FeedBackActivity openWithSubCategory() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // categoryList fills asynchronously from the backend; clicking the category before it
        // fills would open an empty dialog.
        idleUntil(() -> !activity.categoryList.isEmpty());
        activity.findViewById(R.id.feedbackCategory).performClick();
        // The category click opens a dialog, and the sub-category list is looked up on the latest
        // dialog shown.
        RecyclerView subCategories = ShadowDialog.getLatestDialog().findViewById(R.id.rvHelpDialog);
        idleUntil(() -> subCategories.getChildCount() > 0);
        // Clicking the first bound child picks the first sub-category, so the screen has one set
        // before any submit.
        subCategories.getChildAt(0).performClick();
        return activity;
    }
}
