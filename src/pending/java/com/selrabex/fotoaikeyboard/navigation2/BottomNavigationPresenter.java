/*
 * Connects a MenuBuilder to the MenuPresenter that draws it as a row of item views, keeping the
 * presenter's selected item, label mode and badges in step with the menu. initForMenu must run
 * first, because updateMenuView and onRestoreInstanceState read the menu through menuView.
 * updateMenuView either rebuilds the views or refreshes them in place. onSaveInstanceState and
 * onRestoreInstanceState carry the selected id and the per-item badge states through a
 * BottomNavState. Item expansion, submenus and action items are not handled, so those callbacks
 * return false.
 */
package com.selrabex.fotoaikeyboard.navigation2;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import com.selrabex.fotoaikeyboard.menu.MenuItem2;
import com.selrabex.fotoaikeyboard.menu.Presenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import com.selrabex.fotoaikeyboard.ViewBindingFields.LabelHelper;
import com.selrabex.fotoaikeyboard.ViewBindingFields.SelectionListener;
import com.selrabex.fotoaikeyboard.badge.BadgeState;
import com.selrabex.fotoaikeyboard.badge.FeedbackStatus;
import com.selrabex.fotoaikeyboard.badgestore.BadgeStateArray;

public final class BottomNavigationPresenter implements Presenter {
    /**
     * Must be set before any callback runs; every method except getId and the ones that return
     * false dereferences it.
     */
    public MenuPresenter menuView;
    public int presenterId;
    /**
     * While true, updateMenuView returns at once, so menu changes are not shown until a later
     * update runs.
     */
    public boolean updateSuspended;

    @Override
    public final boolean expandItemActionView(MenuItem2 menuItem) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItem2 menuItem) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {}

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        menuView.menu = menu;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void updateMenuView(boolean force) {
        if (updateSuspended) {
            return;
        }
        if (force) {
            menuView.rebuildMenu();
        } else {
            MenuPresenter menuPresenter = menuView;
            MenuBuilder menu = menuPresenter.menu;
            // Without a menu or item views there is nothing to refresh, so the call does nothing.
            if ((menu != null && menuPresenter.itemViews != null)) { 
            int size = menu.items.size();
            // A changed item count means the existing views no longer map one to one onto the
            // menu, so they are rebuilt instead.
            if (size != menuPresenter.itemViews.length) {
                menuPresenter.rebuildMenu();
            } else {
                int previousSelectedId = menuPresenter.selectedItemId;
                // The loop does not break, so if several items are checked the last one becomes
                // the selection.
                for (int i = 0; i < size; i++) {
                    MenuItem item = menuPresenter.menu.getItem(i);
                    if (item.isChecked()) {
                        menuPresenter.selectedItemId = item.getItemId();
                        menuPresenter.selectedPosition = i;
                    }
                }
                if (previousSelectedId != menuPresenter.selectedItemId) {
                    SelectionListener selectionListener = menuPresenter.selectionListener;
                    if (selectionListener != null) {
                        LabelHelper.dispatch(menuPresenter, selectionListener);
                    }
                }
                int activeItemMaxWidth = menuPresenter.labelVisibilityMode;
                int size2 = menuPresenter.menu.getVisibleItems().size();
                boolean isShifting = false;
                // A mode of -1 picks shifting when more than three items are visible; any other
                // mode shifts only when it equals 0. Example: -1 with 4 visible items gives true,
                // and 1 gives false.
                if (activeItemMaxWidth != -1 ? activeItemMaxWidth == 0 : size2 > 3) {
                    isShifting = true;
                }
                int i2 = 0;
                while (i2 < size) {
                    MenuPresenter.StateGuard stateGuard = menuPresenter.updateGuard;
                    // The guard is raised around each view's re-initialization and lowered after
                    // it, so the flag is true only while one item is being rebound.
                    stateGuard.updating = true;
                    menuPresenter.itemViews[i2].setLabelVisibilityMode(menuPresenter.labelVisibilityMode);
                    menuPresenter.itemViews[i2].setShifting(isShifting);
                    int itemPosition = i2;
                    menuPresenter.itemViews[i2].initialize((MenuItem2) menuPresenter.menu.getItem(itemPosition));
                    stateGuard.updating = false;
                    i2++;
                }
            }
        }
        }
    }

    @Override
    public final int getId() {
        return presenterId;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        BottomNavState bottomNavState = new BottomNavState();
        bottomNavState.selectedItemId = menuView.getSelectedItemId();
        SparseArray badgeDrawables = menuView.getBadgeDrawables();
        BadgeStateArray badgeState = new BadgeStateArray();
        int i = 0;
        while (i < badgeDrawables.size()) {
            FeedbackStatus badgeDrawable = (FeedbackStatus) badgeDrawables.valueAt(i);
            // A key whose drawable is null is saved with a null state, so the key still survives
            // the round trip.
            badgeState.put(badgeDrawables.keyAt(i), badgeDrawable != null ? badgeDrawable.state.savedState : null);
            i++;
        }
        bottomNavState.badgeStates = badgeState;
        return bottomNavState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable type is ignored and nothing changes.
        if (state instanceof BottomNavState) {
            MenuPresenter menuPresenter = menuView;
            BottomNavState bottomNavState = (BottomNavState) state;
            int selectedItemId = bottomNavState.selectedItemId;

            int size = menuPresenter.menu.items.size();
            // The first item whose id matches is selected and checked; if no id matches, the
            // current selection is left as it is.
            for (int i = 0; i < size; i++) {
                MenuItem item = menuPresenter.menu.getItem(i);
                if (selectedItemId == item.getItemId()) {
                    menuPresenter.selectedItemId = selectedItemId;
                    menuPresenter.selectedPosition = i;
                    item.setChecked(true);
                    break;
                }
            }

            Context context = menuView.getContext();
            SparseArray badgeStateArray = bottomNavState.badgeStates;
            SparseArray sparseArray = new SparseArray(badgeStateArray.size());
            for (int i2 = 0; i2 < badgeStateArray.size(); i2++) {
                int keyAt = badgeStateArray.keyAt(i2);
                BadgeState badgeState = (BadgeState) badgeStateArray.valueAt(i2);
                // A null saved state gives a null drawable for that key.
                sparseArray.put(keyAt, badgeState != null ? new FeedbackStatus(context, badgeState) : null);
            }
            MenuPresenter menuPresenter2 = menuView;
            menuPresenter2.getClass();
            int i3 = 0;
            while (i3 < sparseArray.size()) {
                int keyAt2 = sparseArray.keyAt(i3);
                // Keys that already have a badge keep it; only missing keys receive a restored
                // one.
                if (menuPresenter2.badgeDrawables.indexOfKey(keyAt2) < 0) {
                    menuPresenter2.badgeDrawables.append(keyAt2, (FeedbackStatus) sparseArray.get(keyAt2));
                }
                i3++;
            }
            ScrollHelper[] scrollHelperArr = menuPresenter2.itemViews;
            if (scrollHelperArr != null) {
                int length = scrollHelperArr.length;
                int i4 = 0;
                while (true) {
                    if (i4 < length) {
                        ScrollHelper scrollHelper = scrollHelperArr[i4];
                        // Views whose id has no badge entry are left untouched.
                        FeedbackStatus badgeDrawable = (FeedbackStatus) menuPresenter2.badgeDrawables.get(scrollHelper.getId());
                        if (badgeDrawable != null) {
                            scrollHelper.setBadge(badgeDrawable);
                        }
                        i4++;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
