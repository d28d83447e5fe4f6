/*
 * Holds four values captured at construction and, depending on which of its seven callback
 * interfaces is called, casts them to that callback's types and hands them on together with the
 * callback's own arguments. The capture-session path releases earlier pending steps, acquires the
 * new ones with rollback on failure, records the request and then asks for the session to be
 * created. Other paths run a raw SQL query and map its cursor, log a paid ad impression and then
 * run a follow-up function, report found purchases to a listener, or pass their arguments on to
 * static helpers.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.a0;
import com.applovin.impl.dc;
import com.applovin.impl.ec;
import com.applovin.impl.lb;
import com.applovin.impl.r;
import com.applovin.impl.sdk.j;
import com.applovin.impl.x;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.billing.BillingManager;
import com.selrabex.fotoaikeyboard.billing.ResponseJson;
import com.selrabex.fotoaikeyboard.camera.CameraSessionException;
import com.selrabex.fotoaikeyboard.camera.SessionStateCallbacks;
import com.selrabex.fotoaikeyboard.capture.CaptureSessionException;
import com.selrabex.fotoaikeyboard.capture.SessionStep;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.credentials.CredentialCallback;
import com.selrabex.fotoaikeyboard.cursor.CursorMapperRegistry;
import com.selrabex.fotoaikeyboard.database.SqlQueryHandler;
import com.selrabex.fotoaikeyboard.database.SqlQueryRunner;
import com.selrabex.fotoaikeyboard.device.PermissionChecker;
import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.futures.CaptureSessionOpener;
import com.selrabex.fotoaikeyboard.futures.SessionRequest;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.mapping.PaidEventListener;
import com.selrabex.fotoaikeyboard.params.SessionConfiguration;
import com.selrabex.fotoaikeyboard.query.QueryConfig;
import com.selrabex.fotoaikeyboard.util.DeviceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Holds four captured values and forwards them to whichever of the
 * implemented callbacks is invoked.
 */
public final class CallbackHub implements CaptureSessionOpener, OnFailureListener,
        r.b, ec.a, SqlQueryHandler, OnPaidEventListener, PurchasesResponseListener {
    /**
     * Each callback method reads these four slots with its own casts, so an instance only fits the
     * callback whose types it was built with; a value of another type fails with
     * ClassCastException at the cast.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Stores the values as given, without checks; null gets through here and is only rejected
     * later by the paths that check for it.
     */
    public CallbackHub(Object primary, Object secondary, Object tertiary,
                       Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Releases any steps left pending from before, acquires each new step in list order, stores
     * them as pending, records the participant as the single request and starts session creation
     * from the configuration; the returned string only names the state.
     */
    @Override
    public Object openCaptureSession(SessionRequest participant)
            throws CameraSessionException, CaptureSessionException {
        OpenSessionState state = (OpenSessionState) primary;
        List<SessionStep> steps = (List<SessionStep>) secondary;
        SessionStateCallbacks callbacks = (SessionStateCallbacks) tertiary;
        SessionConfiguration config = (SessionConfiguration) quaternary;
        synchronized (state.lock) {
            synchronized (state.lock) {
                synchronized (state.lock) {
                    // Old steps are released before new ones are acquired, and pendingSteps is
                    // cleared at once, so a failed acquire below leaves no stale list stored.
                    if (state.pendingSteps != null) {
                        for (SessionStep step : state.pendingSteps) {
                            step.release();
                        }
                    }
                    state.pendingSteps = null;
                }
                if (!steps.isEmpty()) {
                    int i = 0;
                    // When acquire throws, i is the index of the failing step, so only steps 0 to
                    // i-1 are released, in reverse; with three steps failing at index 2, steps 1
                    // then 0 are released and the exception is rethrown while pendingSteps stays
                    // null.
                    try {
                        while (i < steps.size()) {
                            steps.get(i).acquire();
                            i++;
                        }
                    } catch (CaptureSessionException t) {
                        // Undo the steps acquired before the failure.
                        for (int j = i - 1; j >= 0; j--) {
                            steps.get(j).release();
                        }
                        throw t;
                    }
                }
                // Reached only after every step was acquired; an empty list is stored as it is.
                state.pendingSteps = steps;
            }
            // The request may be set only once; the flag and the message go to
            // DeviceInfo.checkState before the participant is stored.
            boolean firstOpenCompleter = state.request == null;
            DeviceInfo.checkState("The openCaptureSessionCompleter can only set once!",
                    firstOpenCompleter);
            state.request = participant;
            ((PermissionChecker) callbacks.impl).createCaptureSession(config);
            return "openCaptureSession[session=" + state + "]";
        }
    }

    /**
     * Passes the failure on unchanged, together with the provider, cancellation signal, executor
     * and credential callback captured at construction.
     */
    @Override
    public void onFailure(Exception e) {
        CredentialProviderPlayServicesImpl.$r8$lambda$TnkdTpKh3ij4Nz_6x0oOg1wafds(
                (CredentialProviderPlayServicesImpl) primary,
                (CancellationSignal) secondary,
                (Executor) tertiary,
                (CredentialCallback) quaternary,
                e);
    }

    /**
     * Passes both arguments on after the four captured values, each cast to the type shown.
     */
    @Override
    public void a(lb state, dc details) {
        x.HISPj7KHQ7((x) primary, (j) secondary, (z) tertiary, (a0) quaternary,
                state, details);
    }

    /**
     * The activity is passed last and must match the cast below, or the call fails before
     * forwarding.
     */
    @Override
    public void a(Activity activity) {
        x.Wja3o2vx62((dc) primary, (z) secondary, (a0) tertiary,
                (j) quaternary, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * The argument must be a SQLiteDatabase; the stored SQL runs with an empty argument array, so
     * all its values must be written into the SQL text, and the cursor is mapped by
     * SqlQueryRunner.mapCursor through a PaidEventListener built from the runner, alias map and
     * query config.
     */
    @Override
    public Object apply(Object object) {
        SqlQueryRunner runner = (SqlQueryRunner) primary;
        String sql = (String) secondary;
        Map aliases = (Map) tertiary;
        QueryConfig config = (QueryConfig) quaternary;
        CursorMapperRegistry registry = SqlQueryRunner.REGISTRY;
        return SqlQueryRunner.mapCursor(((SQLiteDatabase) object)
                        .rawQuery(sql, new String[0]),
                new PaidEventListener(runner, aliases, config));
    }

    /**
     * The captured values and the incoming AdValue are checked for null first, so a missing one
     * fails before anything is logged or the callback runs.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        String eventName = (String) primary;
        Activity activity = (Activity) secondary;
        AdView adView = (AdView) tertiary;
        Function0 function = (Function0) quaternary;
        Intrinsics.checkNotNullParameter(eventName, "$eventName");
        Intrinsics.checkNotNullParameter(activity, "$this_logBannerImpressionData");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(function, "$callback");
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        AdAnalyticsLogger logger = AdRegistry.paidEventHandler;
        String adType = CompressionMethod.getString(activity,
                R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
        // The value is in millionths of the currency unit, so 2500 means 0.0025 of the currency
        // named by the code read next.
        Long valueMicros = adValue.getValueMicros();
        String currency = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currency, "getCurrencyCode(...)");
        Integer precision = adValue.getPrecisionType();
        String adUnit = adView.getAdUnitId();
        Intrinsics.checkNotNullExpressionValue(adUnit, "getAdUnitId(...)");
        // The callback runs only after logging returns; if logging throws, the callback is
        // skipped.
        logger.log(eventName, adType, valueMicros, currency, precision, adUnit);
        function.invoke();
    }

    /**
     * The listener may be null and is not checked; the function runs on an error or an empty list,
     * but not when purchases are found.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult,
                                         List<Purchase> purchases) {
        BillingManager manager = (BillingManager) primary;
        ProductPurchaseFoundListener listener = (ProductPurchaseFoundListener) secondary;
        String type = (String) tertiary;
        Function0 function = (Function0) quaternary;
        Lazy theDpsViewWeakReference = BillingManager.billingStore;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(type, "$purchaseType");
        Intrinsics.checkNotNullParameter(function, "$function");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchaseList");
        int responseCode = billingResult.getResponseCode();
        // In the billing library 0 is OK and 7 is ITEM_ALREADY_OWNED; any other code only runs the
        // function and leaves connecting unchanged.
        if (responseCode != 0 && responseCode != 7) {
            function.invoke();
            return;
        }
        // A successful but empty result clears connecting before the function runs.
        if (purchases.isEmpty()) {
            manager.connecting = false;
            function.invoke();
            return;
        }
        // Product ids of all purchases are flattened in order and duplicates are kept; purchases
        // holding [a] and [b, c] give [a, b, c].
        ArrayList<String> productIds = new ArrayList<>();
        Iterator<Purchase> iterator = purchases.iterator();
        while (iterator.hasNext()) {
            productIds.addAll(iterator.next().getProducts());
        }
        // connecting is set even when there is no listener to notify.
        manager.connecting = true;
        if (listener != null) {
            // The whole purchase list, not just the ids, is serialized for the listener.
            String json = ResponseJson.JsonSerializer.toJson(purchases);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            listener.onPurchaseFound(type, productIds, json);
        }
    }
}
