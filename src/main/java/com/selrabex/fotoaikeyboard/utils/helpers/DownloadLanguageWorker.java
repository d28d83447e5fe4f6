/*
 * Downloads the keyboard language pack zip as a WorkManager job. It returns retry when the device
 * is offline or any step throws, so WorkManager runs it again later, and returns success once the
 * download call returns.
 */
package com.selrabex.fotoaikeyboard.utils.helpers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selrabex.fotoaikeyboard.tree.BaseUrlFormatter;
import androidx.work.ListenableWorker.Result;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.assetsync.DownloadSource;
import com.selrabex.fotoaikeyboard.assetsync.BackPressHelper;
import com.selrabex.fotoaikeyboard.dispatch3.IgnoreFileAction;
import com.selrabex.fotoaikeyboard.text.StringUtils;

public final class DownloadLanguageWorker extends Worker {
    public final Context appContext;

    public DownloadLanguageWorker(Context mContext, WorkerParameters params) {
        super(mContext, params);
        this.appContext = mContext;

    }

    @Override
    public final Result doWork() {
        Context context = this.appContext;
        Result result;
        try {
            // The URL is built by removing "v1/" from the remote config base URL, passing the
            // result through BaseUrlFormatter and appending language/language.zip. For example, a
            // base ending in api/v1/ leads to a path ending in api/language/language.zip if the
            // formatter leaves it as is.
            if (AppUtilsKt.isNetworkAvailable(context)) {
                // The language pack lives beside the API root, without the "v1/" segment
                BackPressHelper.download(context, DownloadSource.LANGUAGE,
                        BaseUrlFormatter.format(StringUtils.replace(RemoteConfigManager.getInstance().getBaseUrl(), "v1/", ""))
                                + "language/language.zip", false, IgnoreFileAction.INSTANCE);
                result = Result.success();
            } else {
                result = Result.retry();
            }
        } catch (Exception e) {
            result = Result.retry();
        }
      return result;
    }
}
