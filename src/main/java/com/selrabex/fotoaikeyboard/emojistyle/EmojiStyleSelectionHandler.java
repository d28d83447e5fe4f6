/*
 * Handles a tap on an emoji style, given the row position and the style's data. It stores the
 * style as the activity's selectedData before any check. With storage permission and a network
 * connection, the download starts. Without permission, a confirm dialog appears, and its action
 * asks for permission. With permission but no network, the code still marks the permission as
 * requested and asks for it.
 */
package com.selrabex.fotoaikeyboard.emojistyle;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.rating.ConfirmDialog;

public final class EmojiStyleSelectionHandler extends Lambda implements Function2 {

    public final EmojiStyleActivity activity;

    public EmojiStyleSelectionHandler(EmojiStyleActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Number; a null or another type throws here.
        int intValue = ((Number) p1).intValue();
        EmojiStyleResponse.Data data = (EmojiStyleResponse.Data) p2;
        EmojiStyleActivity emojiStyleActivity = this.activity;
        // The selection is stored even when the download cannot start yet, so it remains on the
        // activity for a later attempt.
        emojiStyleActivity.selectedData = data;
        if (AppNavigator.hasStoragePermission(emojiStyleActivity)
                && AppNavigator.isNetworkAvailable(emojiStyleActivity)) {
            // Passes the stored field, the same value just assigned.
            emojiStyleActivity.startDownload(emojiStyleActivity.selectedData);
        } else if (!AppNavigator.hasStoragePermission(emojiStyleActivity)) {

            // The dialog's action is a type-0 EmojiStyleAction, which sets the permission flag and
            // asks for permission.
            new ConfirmDialog(emojiStyleActivity, new EmojiStyleAction(emojiStyleActivity, 0)).show();

        } else {

            // Reached only when permission is granted but no network is available.
            emojiStyleActivity.permissionRequested = true;

            AppNavigator.requestPermission(emojiStyleActivity);
        }
        return Unit.INSTANCE;
    }
}
