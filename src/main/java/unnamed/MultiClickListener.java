/*
 * One click listener class serves three unrelated screens, chosen by the int passed first to the
 * constructor: a drawer menu row, a paywall refresh and a keyboard text insert. The constructor
 * only stores its arguments. All casting happens in onClick, so a target or argument of the wrong
 * class fails at click time rather than at construction.
 */
package unnamed;

import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrabex.fotoaikeyboard.databinding.ActivityPaywallNewBinding;
import com.selrabex.fotoaikeyboard.drawer.HomeDrawerModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

// type selects the click action; target and argument are cast according to it.
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            // The adapter's items must be the Function3 from its type-0 constructor, or this
            // cast fails. The call passes the item's event, its redirection and its title resource
            // id.
            case 0:
                DrawerMenuAdapter drawerMenuAdapter = (DrawerMenuAdapter) obj2;
                HomeDrawerModel homeDrawerModel = (HomeDrawerModel) obj;
                Intrinsics.checkNotNullParameter(drawerMenuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(homeDrawerModel, "$item");
                ((Function3) drawerMenuAdapter.items).invoke(homeDrawerModel.event, homeDrawerModel.enumRedirection, Integer.valueOf(homeDrawerModel.titleRes));
                return;
            case 1:
                // Type 1 expects the paywall binding as target and the activity as argument.
                ActivityPaywallNewBinding progresslayoutbinding = (ActivityPaywallNewBinding) obj2;
                PaywallActivity paywallActivity = (PaywallActivity) obj;
                int i2 = PaywallActivity.DEFAULT_SCREEN_TYPE;
                Intrinsics.checkNotNullParameter(progresslayoutbinding, "$this_apply");
                Intrinsics.checkNotNullParameter(paywallActivity, "this$0");
                CircularProgressIndicator circularprogressindicator = progresslayoutbinding.clProgress;
                Intrinsics.checkNotNullExpressionValue(circularprogressindicator, "clProgress");
                // The progress indicator is shown before refreshPlans(false) runs. A non-empty
                // pendingSourceTag is also shown as a toast, while an empty one skips the toast.
                ViewUtils.show(circularprogressindicator);
                if (paywallActivity.pendingSourceTag.length() != 0) {
                    ToastUtils.showToast(paywallActivity, paywallActivity.pendingSourceTag);
                }
                paywallActivity.refreshPlans(false);
                return;
            // Covers every type other than 0 and 1 (type 2 was an SDK click debouncer nothing builds).
            default:
                // Any other type expects a LatinIME target and a String argument.
                LatinIME latinime = (LatinIME) obj2;
                String str = (String) obj;
                int i3 = LatinIME.KEYBOARD_NONE;
                // Commits the text plus one trailing space, and cursor position 1 puts the cursor
                // just after it; for example, the argument "ok" inserts "ok ".
                latinime.getCurrentInputConnection().commitText(str + " ", 1);
                return;
        }
    }
}
