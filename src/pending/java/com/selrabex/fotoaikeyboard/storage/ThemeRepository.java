/*
 * Stores an int kind and two untyped slots, payload and extra, and each method casts those slots
 * to the types its own job expects, so an instance only works with the methods that match how it
 * was built; a mismatch fails with ClassCastException. A sentinel LinkedEntry in payload and a
 * HashMap in extra back a grouped linked map: putValue adds new groups just before the sentinel,
 * removeValue moves a group just after it, pollEldest drains groups from the sentinel's prev side,
 * and toString prints them when kind is 6. The other methods validate HTTP headers into a
 * HeadersBuilder, read image orientation, cancel a scheduled task, measure a RecyclerView, save a
 * theme in a database transaction, and resolve audio settings.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.BsUTWEAMAI;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.selrabex.fotoaikeyboard.audioconfig.AudioConfig;
import com.selrabex.fotoaikeyboard.audioprofile.AudioProfileInfo;
import com.selrabex.fotoaikeyboard.audiosettings.AudioSettingsBuilder;
import com.selrabex.fotoaikeyboard.bitmappool.ArrayPool;
import com.selrabex.fotoaikeyboard.bitmappool.LinkedEntry;
import com.selrabex.fotoaikeyboard.bitmappool.Poolable;
import com.selrabex.fotoaikeyboard.broadcast.InputSession;
import com.selrabex.fotoaikeyboard.builders.ColorUtil;
import com.selrabex.fotoaikeyboard.callbacks.CallbackHandler;
import com.selrabex.fotoaikeyboard.misc.FeedbackApi;
import com.selrabex.fotoaikeyboard.database.AppDatabase;
import com.selrabex.fotoaikeyboard.database.AskAiHistoryDao;
import com.selrabex.fotoaikeyboard.http.HeadersBuilder;
import com.selrabex.fotoaikeyboard.imagebuffer.ByteBufferUtil;
import com.selrabex.fotoaikeyboard.imagedecode.HeaderDecodedListener;
import com.selrabex.fotoaikeyboard.imageload.DecodeOptions;
import com.selrabex.fotoaikeyboard.imageload.ImageTypeParser;
import com.selrabex.fotoaikeyboard.imageload.OrientationReader;
import com.selrabex.fotoaikeyboard.imageresource.AnimatedDrawableResource;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.ItemAlignment;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.tree.Logger;
import com.selrabex.fotoaikeyboard.samplerates.CommonSampleRates;
import com.selrabex.fotoaikeyboard.state.StateHolder;
import com.selrabex.fotoaikeyboard.pool.ValueSupplier;
import com.selrabex.fotoaikeyboard.work.EntityAdapter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThemeRepository implements ValueSupplier, OrientationReader {
    /**
     * Tags which constructor built the instance; only the int constructor and toString switch on
     * it, and the other methods rely on the caller to use the matching instance.
     */
    public int kind;
    public Object payload;
    public Object extra;

    public ThemeRepository(int i, Object obj, Object obj2) {
            this.kind = i;
            this.payload = obj;
            this.extra = obj2;
   }

    public ThemeRepository(SharedPreferences sharedPreferences) {
        this.kind = 8;
        this.payload = sharedPreferences;
    }

    /**
     * Kinds 9, 12 and 13 leave both slots null; kind 17 is the one addHeader needs, and every
     * unlisted kind (6, for example) gets the empty sentinel and map used by the grouped-map
     * methods.
     */
    public ThemeRepository(int i) {
        this.kind = i;
        switch (i) {
            case 9:
            case 12:
            case 13:
                return;
            case 10:
                this.payload = new Rect();
                this.extra = new Rect();
                return;
            case 15:
                this.payload = new SparseIntArray();
                this.extra = new HashSet();
                return;
            case 17:
                this.extra = new HeadersBuilder(4);
                return;
            default:
                this.payload = new LinkedEntry(null);
                this.extra = new HashMap();
                return;
        }
    }

    public ThemeRepository(AppDatabase appDatabase, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(appDatabase, "database");
                this.payload = appDatabase;
                // An identity-based set, so two keys that are equals() but are different objects
                // are both kept.
                Set keys = Collections.newSetFromMap(new IdentityHashMap<>());
                Intrinsics.checkNotNullExpressionValue(keys, "newSetFromMap(IdentityHashMap())");
                this.extra = keys;
                return;
            }
            default:
                this.payload = appDatabase;
                this.extra = new EntityAdapter(this, appDatabase, 9);
        }
    }

    public ThemeRepository(DialogHost dialogHost) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(dialogHost, "_koin");
        this.payload = dialogHost;
        this.extra = new ConcurrentHashMap();
    }

    public ThemeRepository(Context context) {
        this.kind = 11;
        this.payload = context;
        this.extra = null;
    }

    public ThemeRepository(StateHolder stateHolder) {
        this.kind = 14;
        this.extra = BundleUtils.createDefault();
        this.payload = stateHolder;
    }

    public ThemeRepository(FeedbackApi feedbackApi) {
        this.kind = 2;
        this.payload = feedbackApi;
    }

    public ThemeRepository(CallbackHandler callbackHandler) {
        this.kind = 1;
        this.extra = callbackHandler;
        this.payload = null;
    }

    /**
     * The int argument is ignored; this builds exactly what the one-argument constructor does.
     */
    public ThemeRepository(CallbackHandler callbackHandler, int i) {
        this(callbackHandler);
    }

    public static boolean isInRange(int previousEnd, int currentStart, int nextEnd, int orientation, InputSession childInfo) {
        // A match between the outer session's kind and a positive kind on the inner session
        // decides the result before any arithmetic is done.
        if (((InputSession) childInfo.payload).kind > 0 && childInfo.kind == ((InputSession) childInfo.payload).kind) {
            return true;
        }
        // Ordinal 1 compares the difference against nextEnd, and any other alignment compares the
        // sum against the orientation argument. For example, previousEnd 100 and currentStart 30
        // give 130 > 120 (true) for a bound of 120, or 70 < 80 (true) for a nextEnd of 80.
        if (((ItemAlignment) ((InputSession) childInfo.payload).payload).ordinal() != 1) {
            return previousEnd + currentStart > orientation;
        }
        return previousEnd - currentStart < nextEnd;
    }

    /**
     * The listener gets the requested width, height and options while the header is decoded,
     * before the pixels are.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int sWidth, int sHeight, DecodeOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(sWidth, sHeight, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, 2);
        }
        // ImageDecoder returns a plain drawable for a still image, so a source with a single frame
        // ends here instead of producing a resource.
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    /**
     * The name must be non-empty and the value non-null, and both may contain only characters from
     * 0x20 to 0x7e. A newline at index 3 fails with the message "Unexpected char 0x0a at 3 in
     * header name: ...".
     */
    public final void addHeader(String name, String value) {
        HeadersBuilder okHttpHeaders = (HeadersBuilder) this.extra;
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int nameLength = name.length();
        for (int i = 0; i < nameLength; i++) {
            char c = name.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), name));
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        int valueLength = value.length();
        for (int i = 0; i < valueLength; i++) {
            char c = value.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(c), Integer.valueOf(i), value));
            }
        }

        // namesAndValues is a flat list of alternating name and value entries, so the loop steps
        // by two and compares only the names.
        List arrayList = okHttpHeaders.namesAndValues;
        for (int i = 0; i < arrayList.size(); i += 2) {
            if (name.equalsIgnoreCase((String) arrayList.get(i))) {
                // Removing index i twice drops the name and its value. The i -= 2 cancels the
                // loop's i += 2, so the pair that shifted into index i is checked next. Starting
                // from [Accept, a, accept, b], adding ACCEPT removes both pairs before appending.
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
        }
        arrayList.add(name);
        // The value is checked before trimming, so leading or trailing spaces pass the check and
        // are then stripped.
        arrayList.add(value.trim());
    }

    @Override // com.selrabex.fotoaikeyboard.imageload.OrientationReader
    public final int readOrientation(ImageTypeParser imageTypeParser) throws IOException {
        try {
            return imageTypeParser.getOrientation((ByteBuffer) this.payload, (ArrayPool) this.extra);
        } finally {
            // This sits in finally, so the buffer is passed to rewind even when getOrientation
            // throws.
            ByteBufferUtil.rewind((ByteBuffer) this.payload);
        }
    }

    public final void cancel2() {
        Object obj = this.payload;
        // The flag in the theme's extra slot is set before its future is cancelled with
        // interruption allowed. Clearing payload afterwards makes a second call skip this block.
        if (((KeyboardTheme) obj) != null) {
            KeyboardTheme keyboardTheme = (KeyboardTheme) obj;
            ((AtomicBoolean) keyboardTheme.extra).set(true);
            ((ScheduledFuture) keyboardTheme.payload).cancel(true);
        }
        this.payload = null;
    }

    public final int getAvailableWidth() {
        // The RecyclerView's left padding is subtracted from the difference of the two layout
        // values. For example, 1080 − 48 − 16 gives 1016.
        return ((BsUTWEAMAI) this.payload).OooO0o - ((BsUTWEAMAI) this.payload).OooOoo() - ((RecyclerView) this.extra).getPaddingLeft();
    }

    // Walks back from the tail, dropping empty groups, until a value can be taken.
    public final Object pollEldest() {
        Object obj;
        LinkedEntry entry = ((LinkedEntry) this.payload).prev;
        while (true) {
            // Reaching the sentinel again means every group was empty, and null is returned.
            boolean equals = entry.equals((LinkedEntry) this.payload);
            obj = null;
            if (equals) {
                return null;
            }
            ArrayList arrayList = entry.values;
            int size = arrayList != null ? arrayList.size() : 0;
            if (size > 0) {
                ArrayList arrayList2 = entry.values;
                // Values come off the end of the group's list, so the newest value in that group
                // is returned first.
                obj = arrayList2.remove(size - 1);
            }
            if (obj != null) {
                break;
            }
            // The emptied group is unlinked, dropped from the map and its key offered back.
            // entry.prev is still set after unlinking, so the walk continues toward the head.
            LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            ((Map) this.extra).remove(entry.key);
            ((Poolable) entry.key).offer();
            entry = entry.prev;
        }
        return obj;
    }

    public final void saveTheme(CustomThemeEntity customThemeEntity) {
        ((AppDatabase) this.payload).assertNotSuspendingTransaction();
        ((AppDatabase) this.payload).beginTransaction();
        try {
            ((AskAiHistoryDao) this.extra).runInTransaction(customThemeEntity);
            ((AppDatabase) this.payload).setTransactionSuccessful();
        } finally {
            ((AppDatabase) this.payload).endTransaction();
        }
    }

    public final void putValue(Poolable key, Object obj) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.extra).get(key);
        // A new key gets a self-linked entry that is then spliced in as the sentinel's prev, at
        // the end that pollEldest reads first.
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.payload;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.extra).put(key, entry);
        } else {
            // The group already has its own key object, so the key passed in is offered back and
            // not stored.
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(obj);
    }

    public final Point computeSize(InputSession inputSession) {
        // Both results take the same y value. For ordinal 1 the x value is the available width
        // without subtracting the padding; for any other alignment it is just the left padding.
        return ((ItemAlignment) ((InputSession) inputSession.payload).payload).ordinal() != 1 ? new Point(((RecyclerView) this.extra).getPaddingLeft(), ((BsUTWEAMAI) this.payload).OooOooO()) : new Point(((BsUTWEAMAI) this.payload).OooO0o - ((BsUTWEAMAI) this.payload).OooOoo(), ((BsUTWEAMAI) this.payload).OooOooO());
    }

    public final Object removeValue(Poolable key) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.extra).get(key);
        if (entry == null) {
            // A key that was not in the map gets an entry that has no values yet, so after it is
            // moved to the front this call returns null.
            entry = new LinkedEntry(key);
            ((Map) this.extra).put(key, entry);
        } else {
            key.offer();
        }
        // Unlink the entry and move it right after the head.
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.next = ((LinkedEntry) this.payload).next;
        LinkedEntry head = (LinkedEntry) this.payload;
        entry.prev = head;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList arrayList = entry.values;
        int size = arrayList != null ? arrayList.size() : 0;
        if (size > 0) {
            // As in pollEldest, the last value added to the group is the one taken.
            return entry.values.remove(size - 1);
        }
        return null;
    }

    @Override // com.selrabex.fotoaikeyboard.pool.ValueSupplier
    public final Object get() {
        // Source and format come straight from the configuration. The channel count and sample
        // rate below are combined with the profile held in extra.
        int audioSource = ColorUtil.getAudioSource((AudioConfig) this.payload);
        int audioFormat = ColorUtil.getAudioFormat((AudioConfig) this.payload);
        AudioConfig audioConfig = (AudioConfig) this.payload;
        int channelCount = audioConfig.channelCount;
        int profileChannelCount = ((AudioProfileInfo) this.extra).channelCount;
        // A channel count of −1 in the configuration means it is unset, so the profile's count is
        // used (−1 and 2 give 2). Any other value wins over the profile (1 and 2 give 1).
        if (channelCount == -1) {
            Logger.d("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + profileChannelCount);
            channelCount = profileChannelCount;
        } else {
            Logger.d("AudioSrcAdPrflRslvr", BundleUtils.concat("Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: ",
                    profileChannelCount, ", Resolved Channel Count: ", channelCount, "]"));
        }
        int profileSampleRate = ((AudioProfileInfo) this.extra).sampleRate;
        // The requested rate, the resolved channel count, the format and the profile's rate all go
        // to findSupportedSampleRate, and its answer is used as is.
        int sampleRate = ColorUtil.findSupportedSampleRate(audioConfig.sampleRate, channelCount, audioFormat, profileSampleRate);
        Logger.d("AudioSrcAdPrflRslvr", BundleUtils.concat("Using resolved AUDIO sample rate or nearest supported from AudioProfile: ",
                sampleRate, "Hz. [AudioProfile sample rate: ", profileSampleRate, "Hz]"));
        List sampleRates = CommonSampleRates.SAMPLE_RATES;
        AudioSettingsBuilder builder;
        // Each field starts at −1 and is then overwritten, so every value passed to build comes
        // from the steps above.
        builder = new AudioSettingsBuilder();
        builder.audioSource = -1;
        builder.sampleRate = -1;
        builder.channelCount = -1;
        builder.audioFormat = -1;
        builder.audioSource = audioSource;
        builder.audioFormat = audioFormat;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        return builder.build();
    }

    @Override
    public final String toString() {
        // Only kind 6 is printed as a grouped map; every other kind uses Object's default form.
        switch (kind) {
            case 6:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean z = false;
                // Groups are walked from the sentinel's next to its prev, each printed as
                // {key:count}, and a group with no value list shows 0.
                for (LinkedEntry entry = ((LinkedEntry) this.payload).next; !entry.equals((LinkedEntry) this.payload); entry = entry.next) {
                    z = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    sb.append(entry.values != null ? entry.values.size() : 0);
                    sb.append("}, ");
                }
                if (z) {
                    // The trailing ", " is cut only when at least one group was printed. Two
                    // groups give "GroupedLinkedMap( {a:2}, {b:0} )", and an empty map gives
                    // "GroupedLinkedMap(  )" with two spaces.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
