/*
 * Keeps the context and response given at construction, and each run only reads the message to
 * show it.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;

import com.example.basemodule.di.apiModels.AddCommentReportResponse;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

/** Shows the server's answer to a comment report on the theme details screen (DispatchRunnable kind 5). */
public final class ReportMessageTask implements Runnable {
    /**
     * The context the toast is shown in.
     */
    public final Context context;
    public final AddCommentReportResponse response;

    public ReportMessageTask(Context context, AddCommentReportResponse response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public void run() {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        ToastUtils.showToast(context, String.valueOf(response.getMessage()));
    }
}
