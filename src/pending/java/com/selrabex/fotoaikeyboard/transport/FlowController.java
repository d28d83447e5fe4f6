/*
 * Holds four untyped fields whose meaning depends on the constructor that built the object, and
 * each method casts them to the types of one such use. As a message authenticator, bytes collected
 * in a growable buffer are fed into a Mac keyed by setKey. As a flow controller, a shared send
 * window is split among a listener's active streams, frames are sent or queued per stream, and a
 * writer is flushed once anything goes out. It also serves as a lock-guarded deque for a subclass
 * and as a four-value holder copied to and from FlowState. A method called on an object built for
 * another use fails with ClassCastException.
 */
package com.selrabex.fotoaikeyboard.transport;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzagv;
import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import com.selrabex.fotoaikeyboard.callbacks.SwitchingCallback;
import com.selrabex.fotoaikeyboard.state.StateLock;
import com.selrabex.fotoaikeyboard.state.StateSource;
import com.selrabex.fotoaikeyboard.state.FlowState;
import com.selrabex.fotoaikeyboard.panels.PanelHost;
import com.selrabex.fotoaikeyboard.counters.WriteCounter;
import com.selrabex.fotoaikeyboard.drawables.DrawableLoader;
import com.selrabex.fotoaikeyboard.actions.ActionCodeData;
import com.selrabex.fotoaikeyboard.auth.AuthFactor;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.streams.StreamErrorHandler;
import com.selrabex.fotoaikeyboard.streams.TransportListener;
import com.selrabex.fotoaikeyboard.writers.FrameWriter;
import com.selrabex.fotoaikeyboard.buffers.DataBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ViewInflater;

public class FlowController {
    public Object guard;
    public Object output;
    public Object primary;
    public int windowSize;

    public FlowController(zzagv response) {
        this.primary = response.zzg() ? response.zzc() : response.zzb();
        this.guard = response.zzb();
        // If the response's first check fails, the code is 3 and no action data is built.
        if (!response.zzh()) {
            this.windowSize = 3;
            this.output = null;
            return;
        }

        String requestType = response.zzd();
        
        // A null type throws NullPointerException here, before the switch.
        requestType.getClass();
        
        // The code kept in windowSize comes from an exact, case-sensitive match: PASSWORD_RESET 0,
        // VERIFY_EMAIL 1, RECOVER_EMAIL 2, EMAIL_SIGNIN 4, VERIFY_AND_CHANGE_EMAIL 5,
        // REVERT_SECOND_FACTOR_ADDITION 6, and 3 for anything else.
        switch (requestType) {
            case "VERIFY_EMAIL":
                this.windowSize = 1;
                break;
            case "EMAIL_SIGNIN":
                this.windowSize = 4;
                break;
            case "RECOVER_EMAIL":
                this.windowSize = 2;
                break;
            case "PASSWORD_RESET":
                this.windowSize = 0;
                break;
            case "REVERT_SECOND_FACTOR_ADDITION":
                this.windowSize = 6;
                break;
            case "VERIFY_AND_CHANGE_EMAIL":
                this.windowSize = 5;
                break;
            default:
                this.windowSize = 3;
                break;
        }
        int i = this.windowSize;
        // Codes 3 and 4 leave output null. Other codes build action data when one of three
        // response checks holds, and the Preconditions calls throw when a value they test is empty
        // or null.
        if (i != 4) {
            if (i != 3) {
                String secondValue;
                ActionCodeData actionData;
                if (response.zzf()) {
                    String value = response.zzb();
                    AuthFactor factor = DrawableLoader.parseFactor(response.zza());
                    actionData = new ActionCodeData();
                    Preconditions.checkNotEmpty(value);
                    Preconditions.checkNotNull(factor);
                    this.output = actionData;
                    return;
                }
                if (response.zzg()) {
                    String otherValue = response.zzc();
                    secondValue = response.zzb();
                    actionData = new ActionCodeData();
                    Preconditions.checkNotEmpty(otherValue);
                    Preconditions.checkNotEmpty(secondValue);
                } else if (!response.zze()) {
                    this.output = null;
                    return;
                } else {
                    String value = response.zzb();
                    actionData = new ActionCodeData();
                    Preconditions.checkNotEmpty(value);
                }
                this.output = actionData;
                return;
            }
        }
        this.output = null;
    }

    /**
     * The deque's initial capacity is the bound, but ArrayDeque grows past it, so the bound is
     * kept by the caller that adds elements.
     */
    public FlowController(int i, InsetsListener insetsListener) {
        this.guard = new Object();
        this.windowSize = i;
        this.primary = new ArrayDeque<>(this.windowSize);
        this.output = insetsListener;
    }

    /**
     * Leaves every field null or zero, and fromState fills them in afterwards.
     */
    public FlowController(int i) {
    }

    public FlowController() {
        this.primary = StateSource.DEFAULT;
        this.guard = null;
        this.output = null;
        this.windowSize = 0;
    }
    

    /**
     * A null stream means the connection-level window in output grew by i, so the new room is
     * spread over all streams. Otherwise only that stream's window grows and it writes what its
     * available window allows. A flush happens only when the counter shows bytes were written.
     */
    public final void sendData(PanelHost panelChannelPool, int i) {
        if (panelChannelPool == null) {
            ((PanelHost) this.output).incrementWindow(i);
            distributeBytes();
        } else {
            panelChannelPool.incrementWindow(i);
            WriteCounter writeCounter = new WriteCounter(0);
            panelChannelPool.writeBytes(panelChannelPool.availableWindow(), writeCounter);
            if (writeCounter.count > 0) {
                flushOutput();
            }
        }
    }

    /**
     * windowSize becomes the MAC length in bytes, for example 32 for HmacSHA256. An unknown
     * algorithm turns into a RuntimeException.
     */
    public FlowController(String str) {
        this.guard = str;
        this.output = new ByteArrayOutputStream(4096);
        try {
            Mac instance = Mac.getInstance(str);
            this.primary = instance;
            this.windowSize = instance.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This must run before updateMac, because Mac.update throws IllegalStateException on an
     * uninitialised Mac.
     */
    public final void setKey(byte[] bArr) {
        try {
            ((Mac) this.primary).init(new SecretKeySpec(bArr, (String) this.guard));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    // Feeds the buffered bytes, except the last i, into the MAC in 16-byte chunks
    public final void updateMac(int i) {
        // With 40 bytes buffered and i = 4, length is 36, so the loop feeds bytes 0-15, 16-31 and
        // then the 4 bytes 32-35. If i is at least the buffer size, nothing is fed. Afterwards the
        // whole buffer is cleared, held-back tail included.
        byte[] byteArray = ((ByteArrayOutputStream) this.output).toByteArray();
        int length = byteArray.length - i;
        int i2 = 0;
        while (i2 < length) {
            int i3 = 16;
            int i4 = i2 + 16;
            if (i4 <= length) {
            
            } else {
                i3 = length - i2;
            }
            ((Mac) this.primary).update(byteArray, i2, i3);
            // i2 advances by 16 even after a short final chunk, and that ends the loop.
            i2 = i4;
        }
        ((ByteArrayOutputStream) this.output).reset();
    }

    /**
     * This is only valid on the state-holder form, and fromState copies the same four values back.
     */
    public final FlowState snapshot() {
        return new FlowState((StateSource) this.primary, (StateLock) this.guard, (SwitchingCallback) this.output, this.windowSize);
    }

    public final void flushOutput() {
        try {
            ((FrameWriter) this.guard).flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static FlowController fromState(FlowState flowState) {
        FlowController FlowController = new FlowController(0);
        FlowController.primary = flowState.primary;
        FlowController.guard = flowState.guard;
        FlowController.output = flowState.output;
        FlowController.windowSize = flowState.windowSize;
        return FlowController;
    }

    // Spreads the shared window over the streams in random order, then writes what each stream was given
    public final void distributeBytes() {
        // Arrays.asList is backed by the array, so shuffling reorders streams itself, and no
        // stream is always served first when the window runs short.
        PanelHost[] streams = ((StreamErrorHandler) ((TransportListener) this.primary)).activeStreams();
        Collections.shuffle(Arrays.asList(streams));
        int i = ((PanelHost) this.output).window;
        int length = streams.length;
        while (true) {
            if (length > 0 && i > 0) {
                // Each round offers every stream that still wants bytes an equal share, rounded
                // up: 10 over 3 streams gives 4.
                int ceil = (int) Math.ceil((double) (((float) i) / ((float) length)));
                int i2 = 0;
                for (int i3 = 0; i3 < length && i > 0; i3++) {
                    boolean z = true;
                    PanelHost panelChannelPool = streams[i3];
                    // A stream may take at most the smaller of its own window and its queued
                    // bytes, minus what it was already allocated. With 10 to share and three
                    // streams each wanting 5, they get 4, 4 and then only the remaining 2.
                    int min = Math.min(i, Math.min(Math.max(0, Math.min(panelChannelPool.window, (int) ((DataBuffer) panelChannelPool.pendingBuffer).size)) - panelChannelPool.allocated, ceil));
                    if (min > 0) {
                        panelChannelPool.allocated += min;
                        i -= min;
                    }
                    if (Math.max(0, Math.min(panelChannelPool.window, (int) ((DataBuffer) panelChannelPool.pendingBuffer).size)) - panelChannelPool.allocated <= 0) {
                        z = false;
                    }
                    if (z) {
                        // Streams that still want bytes are moved to the front and length shrinks
                        // to their count, so the loop ends when the window is used up or every
                        // stream is satisfied.
                        streams[i2] = panelChannelPool;
                        i2++;
                    }
                }
                length = i2;
            } else {
                WriteCounter writeCounter = new WriteCounter(0);
                for (PanelHost panelChannelPool2 : ((StreamErrorHandler) ((TransportListener) this.primary)).activeStreams()) {
                    panelChannelPool2.writeBytes(panelChannelPool2.allocated, writeCounter);
                    // Resetting allocated makes the next distribution start from zero.
                    panelChannelPool2.allocated = 0;
                }
                if (writeCounter.count > 0) {
                    flushOutput();
                    return;
                }
                return;
            }
        }
    }

    public final boolean isQueueEmpty() {
        boolean isEmpty;
        // This lock is the same one the subclass holds while it adds elements.
        synchronized (this.guard) {
            isEmpty = ((ArrayDeque) this.primary).isEmpty();
        }
        return isEmpty;
    }

    public final boolean updateWindowSize(int i) {
        if (i >= 0) {
            // Every active stream's window changes by the difference from the previous size. Going
            // from 65535 to 100000 adds 34465 and returns true, while a shrink or the same size
            // returns false.
            int i2 = i - this.windowSize;
            this.windowSize = i;
            for (PanelHost panelChannelPool : ((StreamErrorHandler) ((TransportListener) this.primary)).activeStreams()) {
                panelChannelPool.incrementWindow(i2);
            }
            if (i2 > 0) {
                return true;
            }
            return false;
        }
        throw new IllegalArgumentException(ViewInflater.join("Invalid initial window size: ", i));
    }

    /**
     * z marks end of stream and z2 asks for a flush. Data is sent at once only when nothing is
     * queued and the window covers all of it. With a window of 100, 250 bytes and an empty queue,
     * 100 bytes go out without end of stream, and what source still holds is queued behind any
     * earlier data, so bytes stay in order.
     */
    public final void writeData(boolean z, PanelHost panelChannelPool, DataBuffer source, boolean z2) {
        Intrinsics.checkNotNull(source, "source");
        int available = panelChannelPool.availableWindow();
        boolean hasPending = panelChannelPool.hasPendingData();
        int i = (int) source.size;
        if (hasPending || available < i) {
            if (!hasPending && available > 0) {
                panelChannelPool.sendFrame(available, false, source);
            }
            ((DataBuffer) panelChannelPool.pendingBuffer).write(source, (int) source.size);
            // The OR keeps an end-of-stream flag set by an earlier write.
            panelChannelPool.pendingEndOfStream = z | panelChannelPool.pendingEndOfStream;
        } else {
            panelChannelPool.sendFrame(i, z, source);
        }
        if (z2) {
            flushOutput();
        }
    }

    /**
     * This removes the oldest element in the subclass's addFirst order, and ArrayDeque.removeLast
     * throws NoSuchElementException on an empty deque.
     */
    public final Object pollLast() {
        Object removeLast;
        synchronized (this.guard) {
            removeLast = ((ArrayDeque) this.primary).removeLast();
        }
        return removeLast;
    }
}
