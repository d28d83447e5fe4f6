/*
 * Holds one lazily built Play BillingClient for connecting and querying product details, and turns
 * billing period strings and response codes into readable values. connect starts a connection
 * through a BillingStateListener, which runs the pending action only once setup succeeds.
 * getPurchase chains connect and then queryProduct, and queryProductsList sends one query per id.
 * Every method shares the billingClient field, which getBillingClient creates on first use. Setup
 * and disconnect results go to billingListener when it is set.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BillingManager {
    public static final Lazy billingStore;
    public boolean connecting;
    /**
     * Null until getBillingClient first runs, then reused by every call.
     */
    public BillingClient billingClient;
    public ArrayList products;
    /**
     * BillingStateListener reads this when each callback arrives, so a listener set after connect
     * still gets results; when null, results go nowhere.
     */
    public ProductBillingClientListener billingListener;
    public ProductPurchaseHandleListener purchaseListener;

    static {
        billingStore = LazyKt.lazy(BillingClientProvider.INSTANCE);
    }

    // Splits a period such as "P1M" into its count, its unit letter and its length in days
    public static Triple parseDuration(String duration) {
        String type1;
        String rawValue = "not_found";
        float type3 = 1.0f;
        try {
            int len = duration.length();
            // Drops the leading character and takes the last one as the unit: for "P3W", len is 3,
            // value is "3" and type is "W". A null, empty or one-character input throws here and
            // lands in the catch, while "PD" leaves value empty.
            String value = duration.substring(1, len - 1);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
            String type = duration.substring(len - 1, len);
            Intrinsics.checkNotNullExpressionValue(type, "substring(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String type2 = type.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(type2, "toLowerCase(...)");
            type1 = type2;
            // A one-letter string's hashCode equals its char code (d=100, m=109, w=119, y=121),
            // and equals still guards each case. Tracing "P3W": 119 matches "w", so the result is
            // ("3", "w", 21.0).
            switch(type2.hashCode()) {
                case 100: {
                    if(!type2.equals("d")) {
                        type1 = "not_found";
                        break;
                    }

                    float multiplier2 = 1.0f;
                    // An empty count, as in "PD", keeps the default of one unit.
                    if(value.length() > 0) {
                        multiplier2 = ((float)Integer.parseInt(value));
                    }

                    rawValue = value;
                    type3 = multiplier2;
                    break;
                }
                case 109: {
                    if(type2.equals("m")) {
                        // Months count as 30 days and years as 365, so "P1M" gives 30.0 and "P1Y"
                        // gives 365.0.
                        float multiplier = 30.0f;
                        if(value.length() > 0) {
                            multiplier = ((float)(Integer.parseInt(value) * 30));
                        }

                        rawValue = value;
                        type3 = multiplier;
                        break;
                    }

                    type1 = "not_found";
                    break;
                }
                case 119: {
                    if(type2.equals("w")) {
                        float multiplier = 7.0f;
                        if(value.length() > 0) {
                            multiplier = ((float)(Integer.parseInt(value) * 7));
                        }

                        rawValue = value;
                        type3 = multiplier;
                        break;
                    }

                    type1 = "not_found";
                    break;
                }
                case 121: {
                    if(type2.equals("y")) {
                        float multiplier1 = 365.0f;
                        if(value.length() > 0) {
                            multiplier1 = ((float)(Integer.parseInt(value) * 365));
                        }

                        rawValue = value;
                        type3 = multiplier1;
                        break;
                    }

                    type1 = "not_found";
                    break;
                }
                default: {
                    type1 = "not_found";
                }
            }
        } catch (Exception e) {
            // Compound periods such as "P1Y2M" end here because the count "1Y2" fails parseInt.
            // For any rejected input the result is ("not_found", "not_found", 1.0).
            type1 = "not_found";
        }

        return new Triple(rawValue, type1, type3);
    }

    /**
     * Maps a BillingClient response code to its lowercase constant name, so 7 gives
     * "item_already_owned" and an unlisted code such as 12 gives "undefined error". Lowering with
     * ROOT keeps results the same under any device locale.
     */
    public static String responseCodeName(int code) {
        String type;
        switch(code) {
            case -3: {
                type = "SERVICE_TIMEOUT";
                break;
            }
            case -2: {
                type = "FEATURE_NOT_SUPPORTED";
                break;
            }
            case -1: {
                type = "SERVICE_DISCONNECTED";
                break;
            }
            case 0: {
                type = "RESULT_OK";
                break;
            }
            case 1: {
                type = "USER_CANCELED";
                break;
            }
            case 2: {
                type = "SERVICE_UNAVAILABLE";
                break;
            }
            case 3: {
                type = "BILLING_UNAVAILABLE";
                break;
            }
            case 4: {
                type = "ITEM_UNAVAILABLE";
                break;
            }
            case 5: {
                type = "DEVELOPER_ERROR";
                break;
            }
            case 6: {
                type = "ERROR";
                break;
            }
            case 7: {
                type = "ITEM_ALREADY_OWNED";
                break;
            }
            case 8: {
                type = "ITEM_NOT_OWNED";
                break;
            }
            default: {
                type = "unDefined Error";
                break;
            }
        }

        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Requests one product's details asynchronously. The callback gets the details list only when
     * the response code is 0, and any other result never reaches it. The client must already be
     * connected, which getPurchase arranges.
     */
    public final void queryProduct(Context context, String productType, String productId, Function1 callback) {
        QueryProductDetailsParams.Product product =
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                        .setProductType(productType).build();

        QueryProductDetailsParams params =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(CollectionsKt.listOf(product)).build();

        Intrinsics.checkNotNullExpressionValue(params, "build(...)");

        getBillingClient(context).queryProductDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() == 0) {
                callback.invoke(details);
            }
        });
    }

    /** Connects, then loads the one product and hands its details list to the callback. */
    public final void getPurchase(Context context, String productType, String productId, Function1 callback) {
        connect(context, () -> {
            queryProduct(context, productType, productId, callback);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Calls startConnection whenever the client is not already connecting, so runnable runs later
     * from BillingStateListener, and only if setup reports OK.
     */
    public final void connect(Context context, Function0 runnable) {
        BillingClient billingClient = getBillingClient(context);
        // Connection states: 1 = CONNECTING, 2 = CONNECTED
        if(billingClient.getConnectionState() != 1) {
            BillingStateListener listener = new BillingStateListener(runnable, this);
            billingClient.startConnection(listener);
        } else if(billingClient.getConnectionState() == 2) {
            runnable.invoke();
        }
    }

    /**
     * Each id is trimmed and queried on its own, so the adapter may be invoked once per successful
     * id, in whatever order replies arrive. A null list does nothing, and no connection is made
     * here.
     */
    public final void queryProductsList(Context context, String type, List list, Function1 callback) {
        if(list != null) {
            for(Object item : list) {
                final String str = StringUtils.trim(((String)item)).toString();
                this.queryProduct(context, type, str, new CallbackAdapter(6, callback));
            }
        }
    }

    /**
     * Built once with pending purchases enabled and purchase updates routed to
     * PurchasesUpdatedHandler. The Context from this first call is kept, and later contexts are
     * ignored.
     */
    public final BillingClient getBillingClient(Context context) {
        if(this.billingClient == null) {
            this.billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                    .setListener(new PurchasesUpdatedHandler(this, context)).build();
        }

        BillingClient client = this.billingClient;
        Intrinsics.checkNotNull(client);
        return client;
    }
}
