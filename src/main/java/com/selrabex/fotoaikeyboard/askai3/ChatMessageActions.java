/*
 * Click action for one chat message row, bound to an adapter and a message position. With kind 0
 * it copies that message's AI reply to the clipboard, and with any other kind it opens a share
 * chooser for the reply. Each path first logs an analytics event whose name is built from three
 * string resources plus an underscore. invoke casts its argument to a View and runs
 * onShareOrCopyClick for either kind. The position is read against the adapter's messages list
 * when the click arrives, so the list must still hold that index then.
 */
package com.selrabex.fotoaikeyboard.askai3;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiChatModel;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import androidx.core.app.ShareCompat;
import kotlin.Unit;

import java.util.ArrayList;

public final class ChatMessageActions extends Lambda implements Function1 {
    public final int kind;
    /**
     * Index into owner.messages, fixed when the action is built, not looked up again from the
     * view.
     */
    public final int position_;
    public final AskAiChatAdapter owner;

    public ChatMessageActions(AskAiChatAdapter askAiChatAdapter, int i, int i2) {
        super(1);
        this.kind = i2;
        this.owner = askAiChatAdapter;
        this.position_ = i;
    }

    // kind 0 copies the AI reply, any other kind shares it
    public final void onShareOrCopyClick(View view) {
        int i = this.kind;
        int i2 = this.position_;
        AskAiChatAdapter askAiChatAdapter = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Copy does nothing, and logs nothing, when the message has no reply yet.
                if (((AskAiChatModel) askAiChatAdapter.messages.get(i2)).getReceiveMessage() != null) {
                    AnalyticsTracker instance = AnalyticsTracker.Companion.getInstance();
                    Context context = askAiChatAdapter.context;
                    // The event name combines the ai_response_ and app strings, an underscore, and
                    // the copy tag; the trailing arguments go to logEvent unchanged.
                    AnalyticsTracker.logEvent(instance, BundleUtils.buildEventName(context.getString(R.string.ai_response_), context.getString(R.string.app), "_", context.getString(R.string.tag_copy)), null, false, 6);
                    String receiveMessage2 = ((AskAiChatModel) askAiChatAdapter.messages.get(i2)).getReceiveMessage();
                    NavigationUtils.copyToClipboard(context, "", receiveMessage2 != null ? receiveMessage2 : "");
                    break;
                }
                break;
            // Unlike copy, share runs and logs even when the reply is null, sending empty text.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker instance2 = AnalyticsTracker.Companion.getInstance();
                Context context2 = askAiChatAdapter.context;
                AnalyticsTracker.logEvent(instance2, BundleUtils.buildEventName(context2.getString(R.string.ai_response_), context2.getString(R.string.app), "_", context2.getString(R.string.tag_share)), null, false, 6);
                FragmentActivity activity = askAiChatAdapter.askAiFragment.getActivity();
                String receiveMessage3 = ((AskAiChatModel) askAiChatAdapter.messages.get(i2)).getReceiveMessage();
                String str = receiveMessage3 == null ? "" : receiveMessage3;
                // Throws if the fragment has been detached, because the chooser is started from
                // its activity.
                Intrinsics.checkNotNull(activity);
                // Shared as plain text through a chooser with an empty title, so the target app is picked each time.
                new ShareCompat.IntentBuilder(activity).setType("text/plain").setChooserTitle("").setText(str).startChooser();
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Both branches make the same call, since onShareOrCopyClick checks kind itself.
        switch (this.kind) {
            case 0:
                onShareOrCopyClick(view);
                return Unit.INSTANCE;
            default:
                onShareOrCopyClick(view);
                return Unit.INSTANCE;
        }
    }
}
