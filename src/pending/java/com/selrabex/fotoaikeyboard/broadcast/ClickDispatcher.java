package com.selrabex.fotoaikeyboard.broadcast;

import android.content.res.TypedArray;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.dialog.CancelableDialog;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.settings.ThemeSettingsFragment;
import com.selrabex.fotoaikeyboard.menu.MenuItem2;
import com.selrabex.fotoaikeyboard.navigation2.MenuPresenter;
import com.selrabex.fotoaikeyboard.navigation2.ScrollHelper;
import com.selrabex.fotoaikeyboard.privacy.PrivacyController;
import com.selrabex.fotoaikeyboard.parcel.ScrollTaskHolder;
import com.selrabex.fotoaikeyboard.settings.RadioPreference;
import com.selrabex.fotoaikeyboard.update.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.widget.ExpandedActionViewMenuPresenter;

/**
 * A unified {@link View.OnClickListener} implementation that handles multiple click behaviors
 * based on the {@code type} identifier and the associated {@code target} object.
 *
 * <h3>Supported behaviors</h3>
 * <ul>
 *     <li>0 – Handles dialog button clicks (positive/negative/neutral actions).</li>
 *     <li>1 – Collapse toolbar's expanded action view.</li>
 *     <li>3 – Trigger refresh on the {@link AppUpdateManager}'s inner manager.</li>
 *     <li>4 – Launch the privacy policy activity.</li>
 *     <li>5 – Close a {@link CancelableDialog} when clicking outside (if allowed).</li>
 *     <li>6 – Toggle the state of a {@link ScrollTaskHolder} between 1 and 2.</li>
 *     <li>7 – Apply menu-item selection through {@link ScrollHelper} and {@link MenuPresenter}.</li>
 *     <li>8 – Debounced refresh through {@link HomeActivity}'s {@link AppUpdateManager}.</li>
 *     <li>9 – Commit pending text, reset keyboard state, and show layout twelfth.</li>
 *     <li>Any other type – Pass the selected index of a {@link RadioPreference} to its listener.</li>
 * </ul>
 *
 * <p>Each case uses its own {@code target} object passed during construction.</p>
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Type 2, and any value not listed, falls through to the
     * RadioPreference branch.
     */
    public final int type;
    /**
     * Its runtime class must match the branch chosen by type, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Creates a dispatcher configured for a specific UI interaction type.
     *
     * @param target the object providing state or dependencies for the click behavior
     * @param type   integer identifier selecting which behavior to execute
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Routes the click event to a behavior based on {@code type}.
     * <p>Each case interacts with its corresponding object stored in {@code target}.</p>
     *
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0:
                DialogButtonState dbh = (DialogButtonState) target;
                Message m = null;
                if (view == dbh.positiveButton && dbh.positiveMessage != null) {
                    // A copy is sent so the stored message survives. The queue recycles the copy
                    // after dispatch, so the same button can fire again later.
                    m = Message.obtain(dbh.positiveMessage);
                } else if (view == dbh.negativeButton && dbh.negativeMessage != null) {
                    m = Message.obtain(dbh.negativeMessage);
                } else if (view == dbh.neutralButton && dbh.neutralMessage != null) {
                    m = Message.obtain(dbh.neutralMessage);
                }
                if (m != null) {
                    m.sendToTarget();
                }
                // Message 1 asks the handler to dismiss the dialog
                dbh.handler.obtainMessage(1, dbh.dialog).sendToTarget();
                break;


            case 1:
                Toolbar tb = (Toolbar) target;
                ExpandedActionViewMenuPresenter mExpandedMenuPresenter = tb.mExpandedMenuPresenter;
                MenuItem2 mExpandedMenuItem = null;
                // Nothing happens when no presenter exists or nothing is expanded.
                if (mExpandedMenuPresenter != null) {
                    mExpandedMenuItem = mExpandedMenuPresenter.expandedItem;
                }
                if (mExpandedMenuItem != null) {
                    mExpandedMenuItem.collapseActionView();
                }
                break;

            case 3:
                AppUpdateManager dialogUpdate = (AppUpdateManager) target;
                dialogUpdate.appUpdateManager.refresh();
                break;

            case 4:
                PrivacyController privacyController1 = (PrivacyController) target;
                privacyController1.activity.showPrivacyActivity();
                break;

            case 5:
                CancelableDialog dialog = (CancelableDialog) target;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read once per dialog and then cached in
                    // closeOnTouchOutside.
                    if (!dialog.attributesRead) {
                        int[] attrId = new int[]{
                                android.R.attr.windowCloseOnTouchOutside
                        };
                        TypedArray a = dialog.getContext().obtainStyledAttributes(attrId);
                        // Defaults to closing when the theme does not define the attribute.
                        dialog.closeOnTouchOutside = a.getBoolean(0, true);
                        // A TypedArray must be recycled once its values are read.
                        a.recycle();
                        dialog.attributesRead = true;
                    }
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;

            case 6:
                ScrollTaskHolder holder = (ScrollTaskHolder) target;
                // Any direction other than 1 or 2 leaves the state unchanged.
                if (holder.direction == 2) {
                    holder.setState(1);
                } else if (holder.direction == 1) {
                    holder.setState(2);
                }
                break;

            case 7:
                // The clicked view itself must be a ScrollHelper.
                MenuItem2 itemData = ((ScrollHelper) view).getItemData();
                MenuPresenter menuPresenter = (MenuPresenter) target;
                // The item is checked only when performItemAction reports that it did not handle
                // the action.
                if (!menuPresenter.menuBuilder.performItemAction(itemData, menuPresenter.presenter, 0)) {
                    itemData.setChecked(true);
                }
                break;

            case 8:
                // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch
                // the 700 ms window.
                long now = SystemClock.elapsedRealtime();
                HomeActivity activity = (HomeActivity) target;
                // Ignore clicks arriving within 700 ms of the previous one
                if (now - activity.lastEventTime >= 700L) {
                    // The time is stamped only on accepted clicks. With one accepted at 1000 ms, a
                    // click at 1500 ms is dropped and one at 1700 ms is accepted.
                    activity.lastEventTime = SystemClock.elapsedRealtime();
                    AppUpdateManager dialogUpdateHome = activity.appUpdateManager;
                    Intrinsics.checkNotNull(dialogUpdateHome);
                    dialogUpdateHome.appUpdateManager.refresh();
                }
                break;

            case 9:
                FontPanelController controller = (FontPanelController) target;
                if (controller.service.getInputConnection() != null && controller.floatingState.pendingText != null) {
                    // Cursor position 1 places the cursor just after the committed text.
                    controller.service.getInputConnection().commitText(controller.floatingState.pendingText, 1);
                }
                // These resets run even when nothing was committed.
                controller.isLoading = false;
                ((MainKeyboardBinding) controller.viewHolder.extraView).layoutTwelfth.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                // Cleared so that a later click cannot commit the same text twice.
                controller.floatingState.pendingText = null;
                break;

            default:
                RadioPreference pref = (RadioPreference) target;
                if (pref.listener != null) {
                    // A listener that is set must be a ThemeSettingsFragment. With no listener,
                    // the click does nothing.
                    ThemeSettingsFragment themeSettingsFragment = (ThemeSettingsFragment) pref.listener;
                    themeSettingsFragment.selectedIndex = pref.index;
                    themeSettingsFragment.updateTheme();
                }
                break;

        }
    }
}
