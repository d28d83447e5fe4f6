/*
 * Packs several unrelated callbacks into one ObjectConsumer: kind picks the branch, and each
 * branch casts the captured target and the value passed to accept() to its own types. Camera-side
 * branches post per-output rotations to the main thread, set a video quality selector on a
 * builder, or release an encoder surface. Keyboard-side branches commit emoji text to an input
 * connection. Any kind without its own case, including 1, runs the default branch.
 */
package com.selrabex.fotoaikeyboard.processing;

import android.view.inputmethod.InputConnection;

import com.applovin.impl.sdk.ad.a;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.selrabex.fotoaikeyboard.camera.RotationInfo;
import com.selrabex.fotoaikeyboard.camera.SurfaceHandle;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.emoji.EmojiViewItem;
import com.selrabex.fotoaikeyboard.functions.ObjectConsumer;
import com.selrabex.fotoaikeyboard.geometry.Rotations;
import com.selrabex.fotoaikeyboard.ime.ImeBridge;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.logging.Logger;
import com.selrabex.fotoaikeyboard.quality.VideoQualitySelector;
import com.selrabex.fotoaikeyboard.text.StringChecks;
import com.selrabex.fotoaikeyboard.threading.MainThread;
import com.selrabex.fotoaikeyboard.video.EncoderSession;
import com.selrabex.fotoaikeyboard.video.VideoSpecBuilder;

import java.util.Map;

public final class ActionHandler implements ObjectConsumer {
    // Selects which action accept() performs on target.
    public final int kind;
    public final Object target;

    /**
     * Arguments are stored as given; target must have the type the chosen kind casts it to, or
     * accept() throws ClassCastException.
     */
    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Rotation of each output relative to the incoming one, negated when mirrored.
                Map<Anchor, FrameTarget> map = (Map) obj2;
                RotationInfo step = (RotationInfo) obj;
                for (Map.Entry<Anchor, FrameTarget> entry : map.entrySet()) {
                    // Example: incoming 90 against an anchor at 270 gives -180, flipped to 180
                    // when mirrored, before normalizing.
                    int i2 = step.rotationDegrees - ((Anchor) entry.getKey()).rotationDegrees;
                    if (((Anchor) entry.getKey()).mirrored) {
                        i2 = -i2;
                    }
                    int i3 = Rotations.normalizeDegrees(i2);
                    FrameTarget output = (FrameTarget) entry.getValue();
                    // Throws NullPointerException if the map holds a null output, so entries after
                    // it get no task.
                    output.getClass();
                    // One task is posted per map entry, so each output is updated on the main
                    // thread rather than the caller's.
                    MainThread.runOnMain(new FrameTask(output, i3, -1));
                }
                return;
            case 2:
                VideoQualitySelector selector = (VideoQualitySelector) obj2;
                VideoSpecBuilder builder = (VideoSpecBuilder) obj;
                // A null selector throws NullPointerException and leaves the builder unchanged.
                if (selector != null) {
                    builder.qualitySelector = selector;
                    return;
                }
                builder.getClass();
                throw new NullPointerException("Null qualitySelector");
            case 3:
                EncoderSession session = (EncoderSession) obj2;
                SurfaceHandle surfaceHandle = (SurfaceHandle) obj;
                session.getClass();
                Logger.log("VideoEncoderSession", "Surface can be closed: " + surfaceHandle.surface.hashCode());
                // Identity comparison: only the session's own surface tears the session down, and
                // the field is cleared and the listener removed before release() runs.
                if (surfaceHandle.surface == session.surface) {
                    session.surface = null;
                    session.pipeline.removeListener(session.callback);
                    session.release();
                } else {
                    // Any other surface is released on its own, and the session keeps its current
                    // surface.
                    surfaceHandle.surface.release();
                }
                return;
            case 4:
                a.OooOo00((a) obj2, (tl) obj);
                return;
            case 5:
                b.OooO0o((String) obj2, (tl) obj);
                return;
            case 6:
                InputConnection inputConnection = (InputConnection) obj2;
                EmojiViewItem emojiViewItem = (EmojiViewItem) obj;
                Intrinsics.checkNotNullParameter(inputConnection, "$currentInputConnection");
                Intrinsics.checkNotNullParameter(emojiViewItem, "emojiViewItem");
                // A cursor position of 1 places the cursor just after the committed emoji text.
                inputConnection.commitText(emojiViewItem.text, 1);
                return;
            default:
                ImeBridge bridge = (ImeBridge) obj2;
                EmojiViewItem item = (EmojiViewItem) obj;
                // Nothing is committed when the item is null, no input connection is active, or
                // StringChecks rejects the text, and each of these cases returns silently.
                if (item != null) {
                    LatinIME latinIME = bridge.ime;
                    if (latinIME.activeInputConnection() != null) {
                        String str = item.text;
                        if (StringChecks.isValid(str)) {
                            latinIME.activeInputConnection().commitText(str, 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                bridge.getClass();
                return;
        }
    }
}
