/*
 * Acts as a short delay: once it finishes, it logs one analytics event that names the keyboard and
 * the subtype chosen from a list. onTick does nothing, so only the end of the countdown matters.
 * SubtypeSwitchConsumer stores the started timer in SubtypeManager.timer and cancels it when
 * another switch comes first. onFinish clears that field and then reports.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.tree.EventParams;

import java.util.ArrayList;

public final class AnalyticsTimer extends CountDownTimer {
    public final SubtypeManager owner;
    public final Context context;
    public final String keyboardName;
    public final ArrayList items;
    public final int index;

    public AnalyticsTimer(SubtypeManager owner, Context context,
                          String keyboardName, ArrayList items, int index) {
        // The countdown lasts 120 ms with 60 ms ticks, so the event fires about 120 ms after
        // start() unless cancel() is called first.
        super(120, 60);
        this.owner = owner;
        this.context = context;
        this.keyboardName = keyboardName;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // This is cleared before logging, so the owner no longer holds a timer that has already
        // fired and a later switch starts a new one.
        owner.timer = null;

        AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
        Context ctx = this.context;
        Context eventContext = this.context;

        // The event name joins the kb_ string, keyboardName, the lang string, "_", the subtype's
        // full display name, "_" and its localeTag. index must be in range, and the element there
        // must be a KeyboardSubtype.
        tracker.logEvent(ctx.getString(R.string.kb_) + this.keyboardName
                        + eventContext.getString(R.string.lang) + "_"
                        + ((KeyboardSubtype) this.items.get(this.index)).getFullDisplayName()
                        + "_" + ((KeyboardSubtype) this.items.get(this.index)).localeTag,
                EventParams.fromContext(eventContext));

        Bundle bundle = new Bundle();
        // The bundle holds one entry whose value is the display name and locale tag joined by "_",
        // the same suffix as the logged event name.
        bundle.putString(this.context.getString(R.string._val),
                ((KeyboardSubtype) this.items.get(this.index)).getFullDisplayName() + "_"
                        + ((KeyboardSubtype) this.items.get(this.index)).localeTag);
        AnalyticsTracker.companion.getInstance();
        // The bundle is checked against the event name without its subtype suffix.
        AnalyticsTracker.checkParams(bundle, this.context.getString(R.string.kb_)
                + this.keyboardName + this.context.getString(R.string.lang));
    }
}
