/*
 * Serves several unrelated roles through two untyped fields, primary and secondary, whose contents
 * are set by the constructor used. Each method casts those fields to the types it needs, so it
 * works only on an instance whose fields hold them. The pairs cover reward info, a handler and
 * helper, a listener map, a digest cache and pool, a file store and name, type-mapping buckets,
 * and a work-token map. Shared state is guarded either by synchronized on this or by locking the
 * object in secondary.
 */
package com.selrabex.fotoaikeyboard.rewards;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selrabex.fotoaikeyboard.builders.ColorUtil;
import com.selrabex.fotoaikeyboard.callbacks.SwitchingCallback;
import com.selrabex.fotoaikeyboard.callbacks.ViewPostTask;
import com.selrabex.fotoaikeyboard.lifecycle.ImageCaptureTask;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.digest.DigestHolder;
import com.selrabex.fotoaikeyboard.errors.OperationException;
import com.selrabex.fotoaikeyboard.pooling.TaskFactory;
import com.selrabex.fotoaikeyboard.future.ResultFuture;
import com.selrabex.fotoaikeyboard.input.InputMethodHelper;
import com.selrabex.fotoaikeyboard.listeners.ListenerEntry;
import com.selrabex.fotoaikeyboard.listeners.ListenerRegistry;
import com.selrabex.fotoaikeyboard.listeners.StateListener;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.work.o0OoOo0;
import com.selrabex.fotoaikeyboard.o0oo000O.OooOO0;
import com.selrabex.fotoaikeyboard.pool.DigestPool;
import com.selrabex.fotoaikeyboard.providers.ResultProvider;
import com.selrabex.fotoaikeyboard.registry.TypeMapping;
import com.selrabex.fotoaikeyboard.results.DecorResult;
import com.selrabex.fotoaikeyboard.results.ResultRunnable;
import com.selrabex.fotoaikeyboard.signature.AppSignature;
import com.selrabex.fotoaikeyboard.storage.FileStore;
import com.selrabex.fotoaikeyboard.BsUTWEAMAI.TaskRunnable;
import com.selrabex.fotoaikeyboard.text.TextModel;
import com.selrabex.fotoaikeyboard.tracking.EventTracker;
import com.selrabex.fotoaikeyboard.util.BoundedCache;
import com.selrabex.fotoaikeyboard.util.HexUtil;
import com.selrabex.fotoaikeyboard.window.WindowDecorHelper;
import com.selrabex.fotoaikeyboard.work.WorkToken;
import com.mbridge.msdk.out.RewardInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public final class RewardAdapter implements ListenerRegistry, RewardItem, ResultProvider {
    /**
     * The real type of each field depends on the constructor used, and each method casts it.
     */
    public Object secondary;
    public Object primary;

    /**
     * Mode 17 makes both fields AtomicLong counters, the pair that resetCounters expects.
     */
    public RewardAdapter() {
        this(17);
    }

    // The mode selects which pair of backing objects is created.
    public RewardAdapter(int i) {
        // Checks run in the order 4, 9, 17, then 6 and 7 inside the last branch. Any other value,
        // for example 3, gets a MutableLiveData and a HashMap. Mode 4 pairs a plain lock object
        // with a LinkedHashMap, matching the work-token methods. Mode 7 gives an ordered bucket
        // list and a bucket map.
        if (i == 4) {
            this.secondary = new Object();
            this.primary = new LinkedHashMap();
        } else if (i == 9) {
            // Both fields stay unset in this mode.
        } else if (i == 17) {
            this.primary = new AtomicLong();
            this.secondary = new AtomicLong();
        } else if (i != 6) {
            if (i != 7) {
                this.primary = new MutableLiveData();
                this.secondary = new HashMap();
            } else {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
            }
        } else {
            // Mode 6 uses a cache bounded at 1000 and a task that TaskFactory builds with code 10.
            this.primary = new BoundedCache(1000L);
            this.secondary = TaskFactory.createTask(10, new InputMethodHelper(this, 15));
        }
    }

    public RewardAdapter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary first; the int only selects this overload.
     */
    public RewardAdapter(Object secondary, Object primary, int i) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public RewardAdapter(int i, int i2) {
    }

    @Override
    public final String getType() {
        return ((RewardInfo) this.primary).getRewardName();
    }

    @Override
    public final int getAmount() {
        // The amount arrives as a string: "10" gives 10, while a non-numeric or null value is
        // logged and reported as 0.
        try {
            return Integer.parseInt(((RewardInfo) this.primary).getRewardAmount());
        } catch (Exception e) {
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e);
            return 0;
        }
    }

    /**
     * Code 0 posts the message's value through a ResultRunnable, and any other code is passed on
     * itself to a TaskRunnable. Either way the work runs later on the Handler in secondary, not
     * during this call.
     */
    public final void postMessage(DecorResult message) {
        int type = message.code;
        if (type == 0) {
            WindowDecorHelper helper = (WindowDecorHelper) this.primary;
            Handler handler = (Handler) this.secondary;
            handler.post(new ResultRunnable(this, helper, message.value, 0));
        } else {
            WindowDecorHelper helper = (WindowDecorHelper) this.primary;
            Handler handler = (Handler) this.secondary;
            handler.post(new TaskRunnable(this, helper, type, 4));
        }
    }

    @Override
    public final ResultFuture buildResult() {
        return EventTracker.track(new SwitchingCallback(this, 10));
    }

    @Override
    public final Object throwError() {
        // Always throws, with primary as the message, and never returns.
        throw new OperationException((String) this.primary);
    }

    /**
     * Adding a listener that is already present replaces its entry. The old entry is deactivated
     * first, and both the old entry (null for a new listener) and the new one go to a task on the
     * shared handler. The map in secondary is also the lock.
     */
    @Override
    public final void addListener(StateListener listener, Executor executorService) {
        synchronized (secondary) {
            ListenerEntry executorCallbackPair = (ListenerEntry) ((Map) this.secondary).get(listener);
            if (executorCallbackPair != null) {
                executorCallbackPair.active.set(false);
            }
            ListenerEntry callbackPair = new ListenerEntry(listener, executorService);
            ((Map) this.secondary).put(listener, callbackPair);
            ColorUtil.getHandlerSingleton().execute(new ViewPostTask(this, executorCallbackPair, callbackPair, 5));
        }
    }

    /**
     * An unknown listener is ignored. A found entry is deactivated under the lock before its
     * follow-up task is queued.
     */
    @Override
    public final void removeListener(StateListener listener) {
        synchronized (secondary) {
            ListenerEntry callbackPair = (ListenerEntry) ((Map) this.secondary).remove(listener);
            if (callbackPair != null) {
                callbackPair.active.set(false);
                ColorUtil.getHandlerSingleton().execute(new ImageCaptureTask(28, this, callbackPair));
            }
        }
    }

    /**
     * primary is the text and secondary the color; a null or empty color is rejected.
     */
    public final TextModel buildTextModel() {
        if (TextUtils.isEmpty((String) this.secondary)) {
            throw new IllegalArgumentException("Text model must have a color");
        }
        return new TextModel((String) this.primary, (String) this.secondary);
    }

    /**
     * Works only in mode 17, where both fields are AtomicLong.
     */
    public final void resetCounters() {
        ((AtomicLong) this.primary).set(0L);
        ((AtomicLong) this.secondary).set(0L);
    }

    // Returns the cached hex digest of the key, computing it on a miss.
    public final String getDigestKey(AppSignature key) {
        // The cache lock is held only for the lookup and the store, not while the digest is
        // computed. Two threads missing the same key may both compute it, and the later put wins.
        String safeKey;
        synchronized ((BoundedCache) this.primary) {
            safeKey = (String) ((BoundedCache) this.primary).get(key);
        }
        if (safeKey == null) {
            // Borrowed from the pool in secondary and returned in the finally block, even if the
            // digest update throws.
            Object acquired = ((DigestPool) this.secondary).acquire();
            Intrinsics.checkNotNull(acquired);
            DigestHolder holder = (DigestHolder) acquired;
            try {
                key.updateDigest(holder.digest);
                byte[] hash = holder.digest.digest();
                // Shared buffer, locked while it is filled and copied so that concurrent callers
                // do not mix their output.
                char[] hexChars = HexUtil.BUFFER;
                synchronized (hexChars) {
                    for (int i = 0; i < hash.length; i++) {
                        byte b = hash[i];
                        int index = i * 2;
                        char[] digits = HexUtil.DIGITS;
                        // Each byte yields two characters, high nibble then low: 0x3A picks
                        // DIGITS[3] then DIGITS[10]. Masking with 0xff stops a negative byte such
                        // as -1 from sign-extending, so it gives 15 and 15.
                        hexChars[index] = digits[(b & 0xff) >>> 4];
                        hexChars[index + 1] = digits[b & 0xf];
                    }
                    safeKey = new String(hexChars);
                }
            } finally {
                ((DigestPool) this.secondary).release(holder);
            }
        }
        synchronized ((BoundedCache) this.primary) {
            ((BoundedCache) this.primary).put(key, safeKey);
            return safeKey;
        }
    }

    /**
     * secondary is the store and primary the file name. An existing file is left unchanged, and an
     * I/O failure is only logged.
     */
    public final void createMarker() {
        try {
            FileStore store = (FileStore) this.secondary;
            String name = (String) this.primary;
            new File((File) store.directory, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) this.primary, e);
        }
    }

    // Collects the target classes registered for the given source and target types.
    public final synchronized ArrayList findTargetClasses(Class source, Class target) {
        // Results follow the bucket order in primary, then the entry order within each bucket, and
        // each class is listed once. Buckets missing from the map are skipped.
        ArrayList list = new ArrayList<>();
        for (String bucket : (List<String>) this.primary) {
            List entries = (List) ((Map) this.secondary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (TypeMapping mapping : (List<TypeMapping>) entries) {
                // Matches when the mapping's source is the given source or a supertype of it, and
                // its target is the given target or a subtype. For source Integer and target
                // CharSequence, a Number-to-String mapping matches.
                if (mapping.sourceClass.isAssignableFrom(source) && target.isAssignableFrom(mapping.targetClass)
                        && !list.contains(mapping.targetClass)) {
                    list.add(mapping.targetClass);
                }
            }
        }
        return list;
    }

    /**
     * The name is recorded once, in order, and its bucket is created on first request. The live
     * list is returned, so callers add entries to it directly.
     */
    public final synchronized List getOrCreateBucket(String bucket) {
        if (!((List) this.primary).contains(bucket)) {
            ((List) this.primary).add(bucket);
        }
        List list = (List) ((Map) this.secondary).get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            ((Map) this.secondary).put(bucket, list);
        }
        return list;
    }

    /**
     * Collects entries whose key's HISPj7KHQ7 passes OooOO0.BsUTWEAMAI against workSpecId, then
     * removes them. Copying first avoids changing the map while iterating it.
     */
    public final List removeByWorkSpec(String workSpecId) {
        OooOO0.OooO00o(workSpecId, "workSpecId");
        synchronized (secondary) {
            Map treeMap = (Map) this.primary;
            Map linkedHashMap = new LinkedHashMap();
            for (Object obj : treeMap.entrySet()) {
                if (OooOO0.BsUTWEAMAI(((o0OoOo0) ((Map.Entry) obj).getKey()).HISPj7KHQ7, workSpecId)) {
                    linkedHashMap.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                }
            }
            for (o0OoOo0 key : (Set<o0OoOo0>) linkedHashMap.keySet()) {
                ((Map) this.primary).remove(key);
            }
            return ListUtils.toList(linkedHashMap.values());
        }
    }

    /**
     * Lookup and insertion happen under one lock hold, so concurrent calls with the same id get
     * the same token.
     */
    public final WorkToken getOrCreate(o0OoOo0 id) {
        WorkToken workSpec;
        synchronized (secondary) {
            Object obj = ((Map) this.primary).get(id);
            if (obj == null) {
                obj = new WorkToken(id);
                ((Map) this.primary).put(id, obj);
            }
            workSpec = (WorkToken) obj;
        }
        return workSpec;
    }

    /**
     * Returns the removed token, or null when the id was absent.
     */
    public final WorkToken removeEntry(o0OoOo0 generationalId) {
        OooOO0.OooO00o(generationalId, "id");
        WorkToken remove;
        synchronized (secondary) {
            remove = (WorkToken) ((Map) this.primary).remove(generationalId);
        }
        return remove;
    }

    public final boolean containsKey(o0OoOo0 workGenerationalId) {
        boolean containsKey;
        synchronized (secondary) {
            containsKey = ((Map) this.primary).containsKey(workGenerationalId);
        }
        return containsKey;
    }
}
