/*
 * Packs three unrelated no-argument actions into one Function0, chosen by kind, which each
 * constructor fixes. Kind 0 styles a view's background from a color or a drawable, kind 1 reloads
 * the billing manager's product list, and any other kind starts two theme actions. The five Object
 * fields hold each constructor's arguments in a kind-specific layout, and invoke_2 casts them
 * back, so each field must be read with the type its kind stores.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.actions2.ThemesFragmentAction;
import com.selrabex.fotoaikeyboard.billing.BillingManager;
import com.selrabex.fotoaikeyboard.billing.PaywallActionHandler;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;

import java.util.ArrayList;
import java.util.List;

public final class ActionRunnable extends Lambda implements Function0 {
    /**
     * Fixed by the constructor that was used (0, 1 or 2); invoke_2 sends any value other than 0
     * and 1 to the theme branch.
     */
    public final int kind;
    public final Object target;
    public final Object context;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 layout: target holds the background type, context the Context, second the value,
     * third the folder and fourth the view.
     */
    public ActionRunnable(Context context, View view, String str, String str2, String str3) {
        super(0);
        this.kind = 0;
        this.target = str;
        this.context = context;
        this.fourth = view;
        this.second = str2;
        this.third = str3;
    }

    /**
     * Kind 1 layout: target is the BillingManager, second the in-app SKU list, third the
     * subscription list, context the Context and fourth the result callback.
     */
    public ActionRunnable(BillingManager billingManager, List list, List list2, Context context, Function1 function1) {
        super(0);
        this.kind = 1;
        this.target = billingManager;
        this.second = list;
        this.third = list2;
        this.context = context;
        this.fourth = function1;
    }

    /**
     * Kind 2 layout: target is the editing message, context the fragment, second the popup mode,
     * third the extra string and fourth the progress dialog.
     */
    public ActionRunnable(String editingMessage, MyThemesFragment fragment, String popupMode, String str, AlertDialog alertDialog) {
        super(0);
        this.kind = 2;
        this.target = editingMessage;
        this.context = fragment;
        this.second = popupMode;
        this.third = str;
        this.fourth = alertDialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke_2();
                break;
            case 1:
                invoke_2();
                break;
            default:
                invoke_2();
                break;
        }
        return unit;
    }

    public final void invoke_2() {
        switch (this.kind) {
            case 0: {
                String type = (String) this.target;
                Context context = (Context) this.context;
                String value = (String) this.second;
                String folder = (String) this.third;
                View view = (View) this.fourth;
                // The color tag sets a plain color; any other type loads a drawable from folder/value
                if (Intrinsics.areEqual(type, ResourceUtils.getString(context, R.string.const_tag_color))) {
                    view.setBackgroundColor(ColorUtil.parseColor(value));
                } else {
                    view.setBackground(ColorUtil.loadDrawable(context, folder + "/" + value));
                }
                return;
            }
            case 1: {
                BillingManager billingManager = (BillingManager) this.target;
                ArrayList products = billingManager.products;
                if (products != null) {
                    // The old list is emptied before a new one is assigned, so any code still
                    // holding the previous list sees it empty rather than stale.
                    products.clear();
                }
                billingManager.products = new ArrayList<>();
                List skuList = (List) this.second;
                List subsList = (List) this.third;
                Context context = (Context) this.context;
                Function1 onResult = (Function1) this.fourth;
                // Subscriptions are queried only when there are no in-app products but some subscriptions
                if (skuList == null || skuList.isEmpty()) {
                    if (subsList != null && !subsList.isEmpty()) {
                        if (subsList != null && !subsList.isEmpty()) {
                            // Subscription results go to a ClickCallback built from the manager
                            // and onResult.
                            billingManager.queryProductsList(context, "subs", subsList, new ClickCallback(18, billingManager, onResult));
                        }
                        return;
                    }
                }
                // Reached when skuList has items, and also when both lists are null or empty; in
                // that case the in-app query runs with that empty or null list. subsList and
                // onResult are passed along to PaywallActionHandler.
                billingManager.queryProductsList(context, "inapp", skuList, new PaywallActionHandler(billingManager, context, subsList, onResult, 0));
                return;
            }
            default: {
                String editingMessage = (String) this.target;
                MyThemesFragment fragment = (MyThemesFragment) this.context;
                String popupMode = (String) this.second;
                String str9 = (String) this.third;
                AlertDialog progressDialog = (AlertDialog) this.fourth;
                // Both actions go to CoroutineScopes.launchInScope. They take the same values in
                // different orders, and only the second receives the progress dialog.
                CoroutineScopes.launchInScope(new ThemesFragmentAction(editingMessage, fragment, popupMode, str9, 1), new ThemesFragmentAction(fragment, popupMode, editingMessage, progressDialog, 2));
                return;
            }
        }
    }
}
