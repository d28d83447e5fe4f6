/*
 * Handles the result of an emoji style download, taking a status and a file.
 * EmojiStyleDownloadAction creates it with the activity and the chosen style and passes it to
 * BackPressHelper.download. A successful status logs an analytics event keyed by the style type
 * and saves the style name to preferences. It then moves the download dialog's progress forward
 * and refreshes the activity's emoji repository. Any other status does nothing.
 */
package com.selrabex.fotoaikeyboard.emojistyle;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.assetsync.DownloadStatus;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.emojistyle.dialog.EmojiStyleDialog;
import com.selrabex.fotoaikeyboard.emoji.EmojiRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.io.File;
import java.util.LinkedHashMap;

import unnamed.ViewInflater;

public final class EmojiDownloadResultHandler extends Lambda implements Function2 {

    public final EmojiStyleActivity activity;

    public final EmojiStyleResponse.Data data;

    /**
     * super(2) sets the Kotlin lambda arity to match the two arguments that invoke takes.
     */
    public EmojiDownloadResultHandler(EmojiStyleActivity activity, EmojiStyleResponse.Data data) {
        super(2);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DownloadStatus status = (DownloadStatus) p1;
        File file = (File) p2;
        // A null status or file throws here, before any logging or preference write.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(file, "<anonymous parameter 1>");
        // Only SUCCESS does any work; every other status falls through and returns Unit.
        if (status == DownloadStatus.SUCCESS) {
            AnalyticsTracker companion = AnalyticsTracker.companion.getInstance();
            EmojiStyleActivity emojiStyleActivity = this.activity;
            String string = ResourceUtils.getString(emojiStyleActivity, R.string.event_key_emoji_style_type_);

            EmojiStyleResponse.Data data = this.data;

            // The event key joins the event-prefix string with the style type. When data is null,
            // a null type is passed instead.
            AnalyticsTracker.logEvent(companion, ViewInflater.buildKey(string, data != null ? data.getType() : null), null, false, 6);
            LinkedHashMap preferenceMap = PreferenceStore2.preferenceMap;
            String emojiNameKey = ResourceUtils.getString(emojiStyleActivity, R.string.pre_applied_emoji_name);
            // The value comes first and the key second; a null data writes a null name.
            PreferenceStore2.write(data != null ? data.getName() : null, emojiNameKey);
            EmojiStyleDialog emojiStyleDialog = emojiStyleActivity.emojiDialog;
            if (emojiStyleDialog != null) {

                // The dialog is null when no download dialog was created, so this step is skipped.
                emojiStyleDialog.animateProgress(true);

            }
            EmojiRepository emojiRepository = emojiStyleActivity.getEmojiRepository();
            if (emojiRepository != null) {
                // Refreshes the repository so that it picks up the new style, using the activity's
                // hostContext.
                emojiRepository.refresh(emojiStyleActivity.hostContext);
            }
        }
        return Unit.INSTANCE;
    }
}
