/*
 * Keeps two untyped slots, primary and secondary, and serves many unrelated callback interfaces by
 * casting those slots to whatever each method needs. An instance is therefore usable only through
 * the methods that match what it was built with. Image-reader methods delegate to a Message in
 * primary and pass acquired images through wrapImage, which attaches a one-shot capture tag held
 * in secondary. Other methods cover a keyboard-height setting stored as a fraction of 100,
 * window-insets padding, descriptor parsing, listener registration, reflective instance creation,
 * ad-SDK init results and clearing or sending cached crash reports.
 */
package com.selrabex.fotoaikeyboard.handlers2;

import android.content.res.Resources;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.facebook.appevents.AdIdUtils;
import com.foto.ai.keyboard.R;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.fotoaikeyboard.tree.SwitchVisitor;
import com.selrabex.fotoaikeyboard.tree.WrappedImage;
import com.selrabex.fotoaikeyboard.capture.CaptureTag;
import com.selrabex.fotoaikeyboard.imaging.Message;
import com.selrabex.fotoaikeyboard.imaging.TagMap;
import com.selrabex.fotoaikeyboard.imaging.Visitor;
import com.selrabex.fotoaikeyboard.camera.ImageMetadata;
import com.selrabex.fotoaikeyboard.dialog.DialogHost;
import com.selrabex.fotoaikeyboard.holders.FragmentViewMap;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.settings.AppearanceSettingsFragment;
import com.selrabex.fotoaikeyboard.data.MutableLiveData;
import com.selrabex.fotoaikeyboard.layout.Padding;
import com.selrabex.fotoaikeyboard.entries.Registrable;
import com.selrabex.fotoaikeyboard.entries.SingleEntry;
import com.selrabex.fotoaikeyboard.entries.EntryGroup;
import com.selrabex.fotoaikeyboard.registry.EntryRegistry;
import com.selrabex.fotoaikeyboard.mediation.CursorUtil;
import com.selrabex.fotoaikeyboard.imageparse.ParserReader;
import com.selrabex.fotoaikeyboard.pool.BytePool;
import com.selrabex.fotoaikeyboard.AiViewModel.BufferedStream;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.crashreports.FileStore;
import com.selrabex.fotoaikeyboard.crashreports.ReportManager;
import com.selrabex.fotoaikeyboard.reflect.ItemSource;
import com.selrabex.fotoaikeyboard.reflect.InstanceAllocator;
import com.selrabex.fotoaikeyboard.input.InputMethodHelper;
import com.selrabex.fotoaikeyboard.compat.InsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.settings.SettingsLoader;
import com.selrabex.fotoaikeyboard.settings.MenuSettings;
import com.selrabex.fotoaikeyboard.insets.InsetsCallback;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Methods cast the slots without type checks. A call whose expected types differ from the stored
 * objects throws ClassCastException, and a dereferenced null slot throws NullPointerException.
 */
public final class Leaf implements Message, Registrable, ParserReader, SDKInitStatusListener, InsetsListener, SuccessContinuation, ItemSource, MenuSettings {
    /**
     * Main delegate or resource, such as a Message, Resources, Class, Task or callback, depending
     * on which methods this instance serves.
     */
    public Object primary;
    /**
     * Companion value, such as a pool, padding, capture tag, annotation map, registry, fragment or
     * crash controller. wrapImage and addAnnotation reassign it.
     */
    public Object secondary;

    /**
     * A live preview is ignored; only setValue persists a chosen value.
     */
    @Override
    public final void previewValue(int value) {

    }


    public Leaf(Object p, Object s) {
        this.primary = p;
        this.secondary = s;
    }

    // Takes the pair in reverse order.
    public Leaf(Object s, Object p, int variant) {
        this.secondary = s;
        this.primary = p;
    }

    // Fills the pair according to the requested variant; 9 and 13 leave it empty.
    public Leaf(int t){
        // Case 7 prepares an empty reference with a view map. Any value other than 7, 9 and 13
        // builds a live-data holder plus a registry.
        switch (t){
            case (7):
                this.primary = new AtomicReference<>();
                this.secondary = new FragmentViewMap();
                break;

            case (9):

            case (13):
                break;

            default:
                this.primary = new MutableLiveData();
                this.secondary = new EntryRegistry();
                // This must come after both assignments above, because registerListener casts and
                // uses both slots.
                this.registerListener(Registrable.DEFAULT);
                break;
        }

    }

    /**
     * Leaves both slots null, so they must be assigned before any method that dereferences them.
     */
    public Leaf() {}

    @Override
    public final int read(com.selrabex.fotoaikeyboard.imageparse.ImageTypeParser dataType) throws IOException {
        BufferedStream stream = null;
        try {
            // The descriptor is rewound before opening so parsing starts from the beginning. The
            // pool in secondary serves both the buffered stream and the parser.
            stream =
                    new BufferedStream(
                            new FileInputStream(((ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()),
                            (BytePool) this.secondary);

            return dataType.parse(stream, (BytePool) this.secondary);
        } finally {
            // The stream is released only if it was constructed. The rewind after it runs even
            // when parse throws, so a later read starts from the beginning again.
            if (stream != null) {
                stream.release();
            }
            ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        }
    }



    @Override
    public final String getValueText(int i) {
        // A negative value means no override and shows the system-default label. Otherwise i is
        // formatted as a percent, so 120 yields the percent string for 120.
        if(i < 0) {
            return ((Resources)primary).getString(R.string.settings_system_default);
        }

        return ((Resources)primary).getString(R.string.abbreviation_unit_percent, i);
    }

    @Override
    public final int getDefaultValue() {
        // 100 percent matches the 1.0F fallback that getMode scales by 100.
        return Math.round(100);
    }

    @Override
    public final void resetValue(final String key) {
                // Removing the stored entry lets later reads fall back to their default.
                PreferenceStore2.remove(key);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat windowInsetsCompat) {
        // The callback receives a fresh copy of the stored initial padding. Whatever it changes
        // never alters that baseline, so each insets pass starts from the original values.
        final InsetsCallback listener = (InsetsCallback) this.primary;
        final Padding initialPadding = (Padding) this.secondary;
        final Padding padding = new Padding();
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return listener.onApplyInsets(v, windowInsetsCompat, padding);
    }

    // Wraps the image with the pending capture tag, which is used only once.
    public final WrappedImage wrapImage(com.selrabex.fotoaikeyboard.tree.AnalyzerCallback image){

        // A null image passes through as null and leaves the pending tag in place for the next
        // image.
        if (image == null) {
            return null;
        }
        TagMap tags;
        // A pending tag becomes a one-entry map from its key to the first capture id; later ids in
        // its list are not used.
        if (((CaptureTag) secondary) == null) {
            tags = TagMap.EMPTY;
        } else {
            CaptureTag tag = (CaptureTag) secondary;
            Pair pair = new Pair<>(tag.tagKey, tag.captureIds.get(0));
            TagMap empty = TagMap.EMPTY;
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new TagMap(map);
        }
        // Every image after this one carries an empty tag map until secondary is set again.
        secondary = null;
        // The size comes from the image's own width and height, and the metadata pairs the tags
        // with the image timestamp.
        return new WrappedImage(
                image,
                new Size(image.getWidth(), image.getHeight()),
                new ImageMetadata(new DialogHost(tags, image.getInfo().getTimestamp())));
    }


    public final void addAnnotation(Annotation annotation) {
        // The map is created on first use. Annotations are keyed by their type, so adding a second
        // one of the same type replaces the first.
        if (this.secondary == null) {
            this.secondary = new HashMap<Class<? extends Annotation>, Annotation>();
        }

        ((Map) this.secondary).put(annotation.annotationType(), annotation);
    }

    /**
     * Every entry goes to the live-data holder in primary. The registry in secondary also gets a
     * single entry directly or a group's entries as a batch, while other entry kinds reach only
     * primary.
     */
    public final void registerListener(AdIdUtils entry) {
        ((MutableLiveData) this.primary).register(entry);
        if (entry instanceof SingleEntry) {
            ((EntryRegistry) this.secondary).register((SingleEntry) entry);
        } else if (entry instanceof EntryGroup) {
            EntryGroup group = (EntryGroup) entry;
            ((EntryRegistry) this.secondary).registerAll(group.entries);
        }
    }


    /**
     * The visitor is wrapped in a SwitchVisitor built with this instance before it reaches the
     * delegate, together with the caller's executor.
     */
    @Override
    public final void addListener( 
            Visitor visitor, Executor executor) { ((Message) this.primary).addListener(new SwitchVisitor(this, visitor, (int)1), executor);
    }

    /**
     * Format, surface, reset, close, size and capacity calls pass straight to the Message in
     * primary.
     */
    @Override
    public final int getFormat() { return  ((Message) this.primary).getFormat(); }

    @Override
    public final Object createInstance() { try {
        // primary must be a Class. Any failure from the allocator is rethrown unchecked, with the
        // class named in the message.
        return InstanceAllocator.INSTANCE.newInstance((Class<?>) this.primary);
    } catch (Exception e) {
        throw new RuntimeException("Unable to create instance of " + (Class<?>) this.primary
                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
    }
    }
    
    @Override
    public final Surface getSurface() {
            return ((Message) this.primary).getSurface();
    }

    @Override
    public final com.selrabex.fotoaikeyboard.tree.AnalyzerCallback acquireLatestImage() {

        // Both acquire methods go through wrapImage, so the pending tag lands on whichever image
        // is acquired first.
        return wrapImage(((Message) this.primary).acquireLatestImage());
    }


    @Override
    public final void setValue(int i, String key) {
        LinkedHashMap cache = PreferenceStore2.cache;
        // The value is stored as a fraction of 100, so 120 becomes 1.2F; getMode reverses this.
        PreferenceStore2.write((float)i/100 , key);
    }

    @Override
    public  final  int getMode(){
        // The key comes from the fragment in secondary, so this instance needs a fragment there,
        // unlike setValue, which receives its key.
        String key = ContextCompat.getString(((AppearanceSettingsFragment) this.secondary).getContext(),
                R.string.pref_key_keyboard_height);
        SettingsLoader loader = SettingsLoader.INSTANCE;
        LinkedHashMap cache = PreferenceStore2.cache;
        // The stored fraction is multiplied by 100 and rounded: 1.2F gives 120, and a missing
        // value falls back to 1.0F, giving 100.
        return Math.round(((Float) PreferenceStore2.getOrLoad(Float.valueOf(1.0F), key)).floatValue()
                * 100.0F);

    }

    @Override
    public final void reset() {
        ((Message) this.primary).reset();
    }

    @Override
    public final com.selrabex.fotoaikeyboard.tree.AnalyzerCallback acquireNextImage() {
        return wrapImage(((Message) this.primary).acquireNextImage());
    }

    public final com.selrabex.fotoaikeyboard.keys.FieldNames buildCacheKey() {
        // primary supplies the name. The map in secondary is copied and made unmodifiable, so
        // later edits to it do not change an existing key. A null map becomes an empty one.
        return new com.selrabex.fotoaikeyboard.keys.FieldNames((String) this.primary,
                ((Map) this.secondary) == null
                        ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<String, String>((Map) this.secondary)));
    }

    @Override
    public final void close() { ((Message) this.primary).close(); }

    @Override
    public final int getMaxImages() { return ((Message) this.primary).getMaxImages(); }

    @Override
    public final int getHeight() { return ((Message) this.primary).getHeight(); }

    @Override
    public final int getWidth() { return ((Message) this.primary).getWidth(); }

    @Override
    public final void onInitFail(String s) {
        // The failure becomes an error with code 105 and the SDK's message. The callback receives
        // only the message text, while the full error is logged as a warning.
        AdError adError = CursorUtil.createError(105, s);
        ((InitializationCompleteCallback) this.primary).onInitializationFailed(adError.getMessage());
        Log.w(MintegralMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onInitSuccess() {
        ((InitializationCompleteCallback) this.primary).onInitializationSucceeded();

    }

    @Override
    public final Task then(Object object) {
        Task call;
        // The Boolean selects the branch: false discards cached crash data, and true allows
        // collection and chains the send. A null argument fails on unboxing.
        final Boolean b = (Boolean) object;
        if (!b) {
            // Level 2 is verbose, so this message is built only when that level is enabled for the
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable)null);
            }
            com.selrabex.fotoaikeyboard.crash.CrashController controller = (com.selrabex.fotoaikeyboard.crash.CrashController) this.secondary;
            com.facebook.internal.o000oOoO filter = com.selrabex.fotoaikeyboard.crash.CrashController.MARKER_FILTER;
            // Files in the storage root that pass the controller's marker filter are deleted
            // first, and then the three report directories are emptied.
            for (File file : (List<File>) FileStore.safeList(((File) controller.storage.rootDir).listFiles(filter))) {
                file.delete();
            }
            FileStore fileStore = ((ReportManager) ((com.selrabex.fotoaikeyboard.crash.CrashController) this.secondary).coordinator.delegate).fileStore;
            ReportManager.deleteFiles(FileStore.safeList(((File) fileStore.reportsDir).listFiles()));
            ReportManager.deleteFiles(FileStore.safeList(((File) fileStore.priorityReportsDir).listFiles()));
            ReportManager.deleteFiles(FileStore.safeList(((File) fileStore.nativeReportsDir).listFiles()));
            ((com.selrabex.fotoaikeyboard.crash.CrashController) this.secondary).unsentReportsHandled.trySetResult((Object) null);
            // Deletion runs synchronously, so an already completed task is returned.
            call = Tasks.forResult((Object) null);
        } else {
            // Level 3 is debug.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable)null);
            }
            boolean granted = b;
            com.selrabex.fotoaikeyboard.crash.CollectionArbiter arbiter = ((com.selrabex.fotoaikeyboard.crash.CrashController) this.secondary).dataCollectionArbiter;
            if (!granted) {
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            // Data collection is marked as allowed before the follow-up is queued. The follow-up
            // is chained on the task in primary, so it runs on the worker executor only after that
            // task succeeds.
            arbiter.dataCollectionTask.trySetResult((Object) null);
            final Executor executor = ((com.selrabex.fotoaikeyboard.crash.CrashController) this.secondary).workers.executor;
            final Task cachedEventFileExecutorTask = (Task) this.primary;
            call = cachedEventFileExecutorTask.onSuccessTask(executor, new InputMethodHelper(this, 23));
        }
        return call;
    }

}
