/*
 * Runs face detection through a detector selector that can return a primary and a secondary face
 * list, merges the two by bounding-box overlap, and reports timing and outcome events. prepare
 * must run before detect, because it sets isThick. That flag later picks the logged event code and
 * the detector type sent on close. Every detect call, whether it succeeds or fails, goes through
 * reportMetrics. The static sFirstDetection flag, shared by all instances, marks whether a
 * detection is the first successful one since startup or since the last close.
 */
package com.selrabex.fotoaikeyboard.facedetection2;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_face.zzdl;
import com.google.android.gms.internal.mlkit_vision_face.zzdn;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzkt;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzny;
import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzoe;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.selrabex.fotoaikeyboard.dao.AskAiHistoryDao;
import com.selrabex.fotoaikeyboard.errors.DetectorException;
import com.selrabex.fotoaikeyboard.common.AppContextHolder;
import com.selrabex.fotoaikeyboard.common.ExecutorHolder;
import com.selrabex.fotoaikeyboard.common.TaskExecutor;
import com.selrabex.fotoaikeyboard.input.DetectionInput;
import com.selrabex.fotoaikeyboard.tracking.FaceTracker;
import com.selrabex.fotoaikeyboard.tracking.DetectorMode;
import com.selrabex.fotoaikeyboard.face.FaceDetectorOptions;
import com.selrabex.fotoaikeyboard.face.FaceResult;
import com.selrabex.fotoaikeyboard.face.FaceLandmark;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetector extends AskAiHistoryDao {
    public static final DetectorMode defaultMode = DetectorMode.DEFAULT;
    public final DetectorSelector detectorSelector;
    /**
     * Set by prepare from the selector's result and false until then; it chooses the event code in
     * reportMetrics and the detector type sent on close.
     */
    public boolean isThick;
    public final FaceDetectorOptions options;
    public final zzoe metricLogger;
    public final FaceTracker tracker;
    public final zzoc transport;
    /**
     * Static, so shared by every FaceDetector: true at start and after any close, cleared after
     * each successful detect, and sent with each aggregated detection event.
     */
    public static final AtomicBoolean sFirstDetection = new AtomicBoolean(true);

    public FaceDetector(zzoc transport, FaceDetectorOptions options, DetectorSelector detectorSelector) {
        this.tracker = new FaceTracker();
        // Only options is checked here, so a null options fails at construction while transport
        // and detectorSelector are stored unchecked.
        Preconditions.checkNotNull(options, "FaceDetectorOptions can not be null");
        this.options = options;
        this.transport = transport;
        this.detectorSelector = detectorSelector;
        this.metricLogger = zzoe.zza(AppContextHolder.getInstance().getContext());
    }

    /**
     * Called once per detect, with both list sizes on success or zeros on failure; it sends a
     * per-frame event directly, then queues an aggregated event on the shared TaskExecutor, both
     * using the same measured duration.
     */
    public final synchronized void reportMetrics(int thickCount, int thinCount, long startTime, zzks errorCode, DetectionInput input) {
        // Measured on the monotonic elapsedRealtime clock, matching how detect records startTime,
        // so wall-clock changes during detection do not distort it.
        long duration = SystemClock.elapsedRealtime() - startTime;
        FrameMetadataBuilder metricsTask = new FrameMetadataBuilder(this, duration, errorCode, thickCount, thinCount, input);
        this.transport.zzf(metricsTask, zzkt.ON_DEVICE_FACE_DETECT);
        zzdl previousResult = new zzdl();
        previousResult.zzc(errorCode);
        // Reads the static flag before detect clears it, so the first successful detection reports
        // true and later ones report false.
        previousResult.zzd((boolean) sFirstDetection.get());
        previousResult.zza(thickCount);
        previousResult.zze(thinCount);
        previousResult.zzb(FaceDetectorOptionsMapper.toFaceOptions(this.options));
        zzdn event = previousResult.zzf();
        MetricsCallback callback = new MetricsCallback(this);
        zzoc eventTransport = this.transport;
        zzkt eventType = zzkt.AGGREGATED_ON_DEVICE_FACE_DETECTION;
        Object holder = ExecutorHolder.defaultExecutor;
        TaskExecutor.INSTANCE.execute(new zzny(eventTransport, eventType, event, duration, callback, null));
        long currentTimeMillis = System.currentTimeMillis();
        boolean thick = this.isThick;
        // The wall-clock start is rebuilt as now minus duration, because startTime is on the
        // elapsedRealtime clock and cannot be mixed with currentTimeMillis; the first code passed
        // depends on isThick.
        this.metricLogger.zzc(true != thick ? 24303 : 24304, errorCode.zza(), currentTimeMillis - duration, currentTimeMillis);
    }

    /**
     * Marks every face in the list with index -1; an empty list is left unchanged.
     */
    public static void resetIndices(ArrayList<FaceResult> results) {
        Iterator<FaceResult> iterator = results.iterator();
        while (iterator.hasNext()) {
            FaceResult face = iterator.next();
            face.index = -1;
        }
    }

    @Override
    public final synchronized void prepare() throws DetectorException {
        // Must run before detect so that the returned flag is what later metrics and the close
        // event report.
        this.isThick = this.detectorSelector.prepare();
    }

    @Override
    public final synchronized void close() {
        this.detectorSelector.close();
        // Reset so the first detect after reopening is reported as a first detection again.
        sFirstDetection.set(true);
        zzoc closeTransport = this.transport;
        zzku closeEvent = new zzku();
        // Uses the isThick value last set by prepare, which is false if prepare never ran.
        closeEvent.zze(this.isThick ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        closeTransport.zzd(zzof.zzf(closeEvent), zzkt.ON_DEVICE_FACE_CLOSE);
    }

    @Override
    public final synchronized List<FaceResult> detect(DetectionInput input) throws DetectorException {
        List<FaceResult> results;
        long startTime = SystemClock.elapsedRealtime();
        // Tracking runs before selection, so it sees the input even when detection then fails.
        this.tracker.track(input);
        try {
            Pair pair = this.detectorSelector.select(input);
            List list = (List) pair.first;
            List secondary = (List) pair.second;
            if (list == null && secondary == null) {
                // Caught by the handler below like any DetectorException, so it is reported as
                // UNKNOWN_ERROR before being rethrown.
                throw new DetectorException("No detector is enabled", 13);
            }
            if (list == null) {
                results = Preconditions.checkNotNull(secondary);
            } else if (secondary == null) {
                results = Preconditions.checkNotNull(list);
            } else {
                // A secondary face overlapping a primary one (IoU > 0.6) hands its landmarks over
                // instead of being added; primary faces are collected while comparing.
                HashSet merged = new HashSet();
                Iterator sIter = secondary.iterator();
                while (sIter.hasNext()) {
                    FaceResult sResult = (FaceResult) sIter.next();
                    boolean matched = false;
                    Iterator pIter = list.iterator();
                    while (pIter.hasNext()) {
                        FaceResult pResult = (FaceResult) pIter.next();
                        Rect sBbox = sResult.boundingBox;
                        if (sBbox != null) {
                            Rect pBbox = pResult.boundingBox;
                            if (pBbox != null && Rect.intersects(sBbox, pBbox)) {
                                int interRight = Math.min(sBbox.right, pBbox.right);
                                int interLeft = Math.max(sBbox.left, pBbox.left);
                                int interTop = Math.max(sBbox.top, pBbox.top);
                                int interBottom = Math.min(sBbox.bottom, pBbox.bottom);
                                // These min/max values bound the overlap of the two boxes, so
                                // interArea is the overlap area. Example: boxes (0,0,10,10) and
                                // (5,0,15,10) give overlap 5x10 = 50.
                                double interArea = (interRight - interLeft) * (interBottom - interTop);
                                // This is the union of both boxes; with the example this is 100 +
                                // 100 - 50 = 150, so the ratio comes out 1/3.
                                double combinedArea = (double) ((sBbox.right - sBbox.left) * (sBbox.bottom - sBbox.top)) + ((pBbox.right - pBbox.left) * (pBbox.bottom - pBbox.top)) - interArea;
                                // The ratio must be strictly above 0.6, so the 1/3 example falls
                                // short and both faces stay; if several secondary faces match one
                                // primary, the last one's landmarks remain.
                                if (interArea / combinedArea > 0.6d) {
                                    SparseArray sLandmarks = sResult.landmarks;
                                    SparseArray pLandmarks = pResult.landmarks;
                                    // Cleared first so the primary ends up holding exactly the
                                    // secondary's landmarks, not a mix of both sets.
                                    pLandmarks.clear();
                                    for (int i = 0; i < sLandmarks.size(); i++) {
                                        pLandmarks.put(sLandmarks.keyAt(i), (FaceLandmark) sLandmarks.valueAt(i));
                                    }
                                    matched = true;
                                }
                            }
                        }
                        // Every primary is added once for each secondary face compared, and the
                        // HashSet keeps a single copy of each.
                        merged.add(pResult);
                    }
                    if (!matched) {
                        // Secondary faces that match no primary are kept as separate results.
                        merged.add(sResult);
                    }
                }
                // The result order follows HashSet iteration, not the order of either input list.
                results = new ArrayList(merged);
            }
            zzks successCode = zzks.NO_ERROR;
            int secondarySize = secondary == null ? 0 : secondary.size();
            int primarySize = list == null ? 0 : list.size();
            // The secondary count goes in the first count slot and the primary count in the
            // second.
            reportMetrics(secondarySize, primarySize, startTime, successCode, input);
            // Cleared only after success, so a failing detect leaves the next call still counted
            // as a first detection.
            sFirstDetection.set(false);
            return results;
        } catch (DetectorException e) {
            // Only error code 14 maps to a model-not-downloaded report; every other code,
            // including the 13 thrown above, is logged as unknown before the same exception is
            // rethrown.
            reportMetrics(0, 0, startTime, e.errorCode == 14 ? zzks.MODEL_NOT_DOWNLOADED : zzks.UNKNOWN_ERROR, input);
            throw e;
        }
    }

}
