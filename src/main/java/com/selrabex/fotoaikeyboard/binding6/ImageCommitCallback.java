/*
 * Handles the result of an image pick: action 0 reopens the emoji panel, and action 1 sends the
 * picked file to the focused editor. For action 1 it picks one MIME type from the editor's package
 * name and checks it against the types the editor says it accepts. On a match it commits the file
 * as a FileProvider content URI, with read permission granted. With no match, the file goes to
 * DrawableLoader when the controller's panel flag is set, or to a ShareDialog preview otherwise.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.content.ClipDescription;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.foto.ai.keyboard.R;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.media.DrawableLoader;
import com.selrabex.fotoaikeyboard.share.ShareDialog;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;

/**
 * Commits the selected image through content provider.
 */
public final class ImageCommitCallback implements ResultCallback {
    /**
     * Supplies the input method service, the panelShown flag and the shareDialog slot that
     * onResult reads and writes.
     */
    public final EmojiPanelController owner;
    /**
     * Passed to the share preview as its anchor view when the file is not committed to the editor.
     */
    public final View view;

    public ImageCommitCallback(EmojiPanelController owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onResult(int action, Object value) {
        View view = this.view;
        // The cast runs before the switch, so a value that is not a File throws ClassCastException
        // for any action, even 0.
        File filePath = (File) value;
        EmojiPanelController panelHost = owner;

        switch (action) {
            case 0:
                panelHost.showEmojiPanel();
                break;
            case 1:
                LatinIME latinIME = panelHost.ime;

                android.view.inputmethod.EditorInfo editorInfo = latinIME.getActiveEditorInfo();
                String str = null;
                if (editorInfo != null) {
                    str = editorInfo.packageName;
                }
                // Editors whose package name begins with com.whatsapp are offered
                // image/webp.wasticker; every other editor, and a missing editor, gets image/png.
                if (editorInfo != null && str != null && StringUtils.startsWith(str, "com.whatsapp", false)) {
                    str = "image/webp.wasticker";
                } else {
                    str = "image/png";
                }
                android.view.inputmethod.EditorInfo editorInfo2 = latinIME.getActiveEditorInfo();
                android.view.inputmethod.InputConnection inputConnection = latinIME.getActiveInputConnection();
                if (editorInfo2 != null && inputConnection != null) {
                    if (editorInfo2.packageName != null) {
                        String[] packageName = editorInfo2.contentMimeTypes;
                        if (packageName == null) {
                            packageName = EditorInfoCompat.getContentMimeTypes(editorInfo2);
                        }
                        String[] strArr = packageName;

                        int i = 0;
                        int length = strArr.length;

                        while (i < length) {
                            String str3 = strArr[i];
                            i++;
                            boolean z2 = ClipDescription.compareMimeTypes(str, str3);

                            if (z2) {
                                // On a match the method returns even when filePath is null, so
                                // neither the commit nor any fallback runs in that case.
                                if (filePath != null) {
                                    android.view.inputmethod.InputConnection inputConnection2 = latinIME.getActiveInputConnection();
                                    // The commit sits between beginBatchEdit and endBatchEdit so
                                    // the editor receives it as one edit.
                                    inputConnection2.beginBatchEdit();
                                    android.view.inputmethod.InputConnection inputConnection3 = latinIME.getActiveInputConnection();
                                    android.view.inputmethod.EditorInfo editorInfo3 = latinIME.getCurrentInputEditorInfo();
                                    // The authority must equal the FileProvider authority the app
                                    // declares, or getUriForFile throws IllegalArgumentException.
                                    Uri mask = FileProvider.getUriForFile(latinIME, "com.foto.ai.keyboard.provider", filePath);
                                    String TAG = "TAG";
                                    StringBuilder templateJsonState = new StringBuilder();
                                    templateJsonState.append("doCommitContent: ");
                                    templateJsonState.append(str);
                                    templateJsonState.append("file:-");
                                    templateJsonState.append(filePath);
                                    String tag = templateJsonState.toString();
                                    Log.w(TAG, tag);

                                    String[] strArr2 = new String[1];
                                    strArr2[0] = str;
                                    ClipDescription bundle = new ClipDescription(latinIME.getResources().getString(R.string.app_name), strArr2);
                                    InputContentInfoCompat inputContentInfo = new InputContentInfoCompat(mask, bundle, null);
                                    // The read-URI grant lets the receiving app open the content
                                    // URI. The boolean that commitContent returns is not checked.
                                    InputConnectionCompat.commitContent(inputConnection3, editorInfo3, inputContentInfo, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
                                    android.view.inputmethod.InputConnection inputConnection4 = latinIME.getActiveInputConnection();
                                    inputConnection4.endBatchEdit();
                                }
                                return;
                            }

                        }
                    }
                }
                // Reached when the editor or input connection is missing, when the editor's
                // package name is null, or when no accepted type matches the chosen MIME type.
                if (panelHost.panelShown) {
                    LatinIME latinIME2 = panelHost.ime;
                    Uri binding = FileProvider.getUriForFile(latinIME2, "com.foto.ai.keyboard.provider", filePath);

                    DrawableLoader.load(latinIME2, binding);
                } else {
                    // Any exception from building or showing the preview is caught and ignored,
                    // and then nothing is shown.
                    try {
                        ShareDialog searchDispatch = new ShareDialog(latinIME);
                        panelHost.shareDialog = searchDispatch;
                        searchDispatch.showPreview(filePath, null, view);
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                // Other action values do nothing.
                panelHost.getClass();
                break;
        }
    }

}
