/*
 * Keeps the server's emoji style data in a LiveData and sets each style's downloaded and applied
 * flags. refresh hands an EmojiStyleFetcher to the base class's retrying fetch. loadEmojiStyles
 * does no fetch: it takes whatever the LiveData already holds, re-marks it with
 * markEmojiStyleStatus and sets it back so observers see the new flags. The marking compares each
 * style's file on disk with the applied-style name stored in PreferenceStore2.
 */
package com.selrabex.fotoaikeyboard.emoji;

import android.content.Context;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class EmojiRepository extends BaseViewModel {
    public final ApiService viewHost;
    public final MutableLiveData repository;
    public final MutableLiveData repositoryCache;

    public EmojiRepository(ApiService viewHost) {
        this.viewHost = viewHost;
        // One LiveData backs both fields, so a value set through repository is the same one read
        // through repositoryCache.
        MutableLiveData mutableLiveData = new MutableLiveData(null);
        this.repository = mutableLiveData;
        this.repositoryCache = mutableLiveData;
    }

    /**
     * Changes every style in the response in place, and does nothing for a null response or a null
     * data list. The applied name is read from PreferenceStore2 under a string-resource key, with
     * a fixed style name as the default when none is stored.
     */
    public static void markEmojiStyleStatus(EmojiStyleResponse emojiStyleResponse, Context context) {
        List<EmojiStyleResponse.Data> data;
        if (emojiStyleResponse != null && (data = emojiStyleResponse.getData()) != null) {
            Iterator<EmojiStyleResponse.Data> it = data.iterator();
            while (it.hasNext()) {
                EmojiStyleResponse.Data next = it.next();
                boolean exists = new File(CursorUtil.getFilePath(context, next != null ? next.getName() : null)).exists();
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                // A style is marked downloaded but not applied only when its file exists at the
                // path CursorUtil builds from its name and that name differs from the applied
                // name.
                if (exists && !Intrinsics.areEqual(PreferenceStore2.getOrLoad("Google Emoji", ResourceUtils.getString(context, R.string.pre_applied_emoji_name)), next != null ? next.getName() : null)) {
                    // Downloaded, but not the applied style
                    if (next != null) {
                        next.setDownloaded(true);
                    }
                    if (next != null) {
                        next.setApplied(false);
                    }
                } else {
                    Object appliedName = PreferenceStore2.getOrLoad("Google Emoji", ResourceUtils.getString(context, R.string.pre_applied_emoji_name));
                    // The applied style is marked downloaded and applied even when its file is
                    // missing. Example: with applied name "A", style "A" without a file gets both
                    // flags true, and style "B" without a file gets both false.
                    if (Intrinsics.areEqual(appliedName, next != null ? next.getName() : null)) {
                        next.setDownloaded(true);
                        next.setApplied(true);
                    } else {
                        if (next != null) {
                            next.setDownloaded(false);
                        }
                        if (next != null) {
                            next.setApplied(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the emoji styles from the server, with the retry every request gets; the styles are
     * marked downloaded and applied and posted to repository, and a failure goes to errorEvent.
     */
    public final void refresh(Context context) {
        // The lambda ignores the coroutine scope and builds a new fetcher each time it is invoked,
        // passing only the continuation to fetch.
        fetchWithRetry(context, (Function2) (scope, continuation) ->
                new EmojiStyleFetcher(this, context).fetch((Continuation) continuation));
    }

    /**
     * Setting the same object back after marking is what notifies observers, because the flags
     * change inside it without any new LiveData value. setValue must run on the main thread. A
     * null value is marked as nothing and set back as null.
     */
    public final void loadEmojiStyles(EmojiStyleActivity emojiStyleActivity) {
        Object result;
        MutableLiveData mutableLiveData = this.repository;
        Intrinsics.checkNotNullParameter(emojiStyleActivity, "mContext");
        // A stored value of another type makes the cast throw. The failure is caught, and the
        // LiveData is then left untouched.
        try {
            Object value = mutableLiveData.getValue();
            if (value == null) {
                value = null;
            }
            result = (EmojiStyleResponse) value;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            EmojiStyleResponse emojiStyleResponse = (EmojiStyleResponse) result;
            markEmojiStyleStatus(emojiStyleResponse, emojiStyleActivity);
            mutableLiveData.setValue(emojiStyleResponse);
        }
    }
}
