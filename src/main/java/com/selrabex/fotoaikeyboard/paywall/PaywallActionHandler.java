/*
 * One Function1 serves two unrelated flows chosen by branch, and casts the five constructor
 * objects differently in each. Branch 0 receives whether billing is usable, then either shows a
 * toast or starts a purchase for a paywall plan. Before starting, it registers a
 * PurchaseHandleListener on the manager's subscription builder, so the purchase outcome reaches
 * the Function1 held in dialog. Any other branch shows a delete-confirmation dialog for a
 * MyThemesFragment. That dialog's confirm button runs an ActionRunnable built from the three
 * strings and an AlertDialog.
 */
package com.selrabex.fotoaikeyboard.paywall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;
import com.selrabex.fotoaikeyboard.actions2.ConfirmDialogClick;
import com.selrabex.fotoaikeyboard.callbacks2.ViewClickAction;
import com.selrabex.fotoaikeyboard.misc.ActionRunnable;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding3.DialogDeleteBinding;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaywallActionHandler extends Lambda implements Function1 {
    public final Object dialog;
    public final Object secondary;
    public final Object extra;
    public final Object controller;
    public final int branch;
    public final Object primary;

    /**
     * Field roles depend on the branch. For branch 0 the fields are Context, PaywallModel or null,
     * PaywallManager, Activity and a Function1. Otherwise they are MyThemesFragment, three Strings
     * and an AlertDialog.
     */
    public PaywallActionHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.branch = i;
        this.primary = obj;
        this.secondary = obj2;
        this.controller = obj3;
        this.extra = obj4;
        this.dialog = obj5;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (branch) {
            case 0:
                // A false value means billing is not supported and is handled by the outer else at
                // the end of this case.
                if (((Boolean) invoke).booleanValue()) {
                    Context context = (Context) primary;
                    if (!AppUtilsKt.isSubscribed(context)) {
                        PaywallModel paywallModel = (PaywallModel) secondary;
                        // Plans are tried in order: the model passed in, then the data model of
                        // the manager's selectedPaywall, then a new empty PaywallModel, so the
                        // purchase call never receives null.
                        if (paywallModel == null) {
                            PaywallAllDataModel paywallAllDataModel = ((PaywallManager) controller).selectedPaywall;
                            if (paywallAllDataModel == null || (paywallModel = paywallAllDataModel.getPaywallDataModel()) == null) {
                                paywallModel = new PaywallModel();
                            }
                        }
                        ((PaywallManager) controller).subscriptionBuilder.setProductPurchaseListener(new PurchaseHandleListener(context, paywallModel, (PaywallManager) controller, (Function1) dialog));
                        ((PaywallManager) controller).subscriptionBuilder.getPurchaseFromSelectItem((Activity) extra, paywallModel);
                    } else {
                        // A user who is already subscribed only gets a toast, and no purchase flow
                        // starts.
                        Context context2 = (Context) primary;
                        String string = context2.getString(R.string.you_have_already_subscribed);
                        ToastUtils.showToast(context2, string);
                        ((PaywallManager) controller).getClass();
                    }
                } else {
                    Context context3 = (Context) primary;
                    ToastUtils.showToast(context3, ResourceUtils.getString(context3, R.string.billing_not_supported));
                    ((PaywallManager) controller).getClass();
                }
                return Unit.INSTANCE;

            default:
                Object obj = this.primary;
                MyThemesFragment fragment = (MyThemesFragment) obj;
                Object obj2 = this.secondary;
                String str = (String) obj2;
                Object obj3 = this.controller;
                String str1 = (String) obj3;
                Object obj4 = this.extra;
                String str2 = (String) obj4;
                Object obj5 = this.dialog;
                AlertDialog alertDialog = (AlertDialog) obj5;
                // The runnable receives the strings and the AlertDialog passed in, not the
                // confirmation dialog built below.
                ActionRunnable callback = new ActionRunnable(str, fragment, str1, str2, alertDialog);
                int positionFrom = MyThemesFragment.DEFAULT_POSITION;
                // Inflation, the theme wrapper and the title lookup all use the unwrapped fragment
                // context, so this branch expects the fragment to have a context.
                DialogDeleteBinding binding = DialogDeleteBinding.inflate(LayoutInflater.from(ContextUtils.unwrapContext(fragment.getContext())));
                Context context4 = ContextUtils.unwrapContext(fragment.getContext());
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context4, R.style.platformDialogTheme);
                AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
                builder.setView(binding.rootView);
                AlertDialog create = builder.create();
                // Back press and outside touch both dismiss the dialog without running the
                // runnable, which only the confirm click reaches.
                create.setCancelable(true);
                create.setCanceledOnTouchOutside(true);
                Window window = create.getWindow();
                // checkNotNull throws if the dialog has no window; the transparent window
                // background leaves the inflated layout as the only visible background.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The dialog is shown before text and listeners are set; the views already exist
                // from inflation, so the later changes still take effect.
                create.show();
                AppCompatTextView contentText = binding.tvContentText;
                ViewUtils.applyTextStyle(contentText);
                String headerDeleteTitle = ContextUtils.unwrapContext(fragment.getContext()).getString(R.string.would_you_like_to_delete);
                binding.tvTitle.setText(headerDeleteTitle);
                AppCompatTextView cancel = binding.tvCancel;
                // Cancel only dismisses, while confirm gets both the runnable and this dialog;
                // both go through setSafeClickListener.
                ViewUtils.setSafeClickListener(cancel, ViewClickAction.dismiss(create));
                AppCompatTextView confirm = binding.tvConfirm;
                ViewUtils.setSafeClickListener(confirm, new ConfirmDialogClick(callback, create));
                return Unit.INSTANCE;
        }
    }
}
