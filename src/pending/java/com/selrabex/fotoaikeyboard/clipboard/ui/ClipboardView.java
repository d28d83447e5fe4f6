/*
 * Drives the keyboard's clipboard panel. It binds the list to a ClipboardModel's LiveData, tracks
 * the items checked in edit mode, and switches header buttons, the copy toggle and the empty-state
 * layout. The public fields viewBinding, context, prefs, listener and recyclerHelper are never
 * assigned in this class, so they must be set from outside first. Reading the first three while
 * null throws UninitializedPropertyAccessException. initClipboardView may show tips, then calls
 * bindData. bindData leaves edit mode, registers selectionListener under this object's lifecycle
 * and asks the model to load. Item check events reach onItemCheckChanged, which edits
 * selectedItems and refreshes the header through updateSelectedCount.
 */
package com.selrabex.fotoaikeyboard.clipboard.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipBoardMainList;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.callbacks.ListCallback;
import com.selrabex.fotoaikeyboard.clipprefs.ClipboardPrefs;
import com.selrabex.fotoaikeyboard.clipprefs.ServiceHolder;
import com.selrabex.fotoaikeyboard.common.BooleanUtil;
import com.selrabex.fotoaikeyboard.databinding.ClipboardStubBinding;
import com.selrabex.fotoaikeyboard.functions.PendingTask;
import com.selrabex.fotoaikeyboard.helpers.PrefStore;
import com.selrabex.fotoaikeyboard.imageext.ImageTint;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardLayoutBinding;
import com.selrabex.fotoaikeyboard.lifecycle.KeyboardLifecycle;
import com.selrabex.fotoaikeyboard.lifecycle.KeyboardLifecycleOwner;
import com.selrabex.fotoaikeyboard.lifecycle.KeyboardLifecycleRegistry;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.listener.ClipItemCheckListener;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.service.KeyboardHost;
import com.selrabex.fotoaikeyboard.tips.TipsPresenter;
import com.selrabex.fotoaikeyboard.touch.ViewTouchListener;
import com.selrabex.fotoaikeyboard.viewext.ViewVisibility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ClipboardView implements ClipItemCheckListener, KeyboardLifecycleOwner {
    /**
     * Must be assigned before almost every method here; a null value throws, naming
     * viewStubLayoutBinding.
     */
    public ClipboardStubBinding viewBinding;
    /**
     * Only checked for null; the preference reads themselves go through static ClipboardPrefs
     * methods.
     */
    public ClipboardPrefs prefs;
    public ClipboardAdapter clipAdapter;
    public PendingTask headerView;
    public PendingTask contentView;
    /**
     * When null, bindData skips observing and loading, and ClipboardItemAction does nothing.
     */
    public ClipboardModel listener;
    public int scrollPosition;
    public Drawable placeholderIcon;
    /**
     * Dismissed by showMainLayout when showing.
     */
    public Dialog dialog;
    public Context context;
    public boolean editMode;
    /**
     * Returned by getLifecycle, so it is the owner bindData passes to LiveData.observe.
     */
    public final KeyboardLifecycle lifecycleOwner;
    public String title;
    public int iconPinned;
    public ServiceHolder recyclerHelper;
    /**
     * Entries are read as ClipBoardMainList groups, each holding ClipboardItems, in
     * resetEditState.
     */
    public final ArrayList clipItems;
    /**
     * A true check event adds the item even if it is already present. A false event removes only
     * the first equal entry.
     */
    public final ArrayList selectedItems;
    /**
     * Created once per view and registered on the model's LiveData in bindData.
     */
    public final ClipListObserver selectionListener;
    public int pinnedTint;
    public int selectedColor;
    /**
     * uncheckedTint and checkedTint colour the switch track in updateToggleState.
     */
    public int uncheckedTint;
    public int checkedTint;
    public int pinnedColor;

    public ClipboardView(KeyboardLifecycleRegistry lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.clipItems = new ArrayList();
        this.selectedItems = new ArrayList();
        this.selectionListener = new ClipListObserver(this);
    }

    @Override
    public final void onItemCheckChanged(boolean z, ClipboardItem clipboardItem) {
        if (z) {
            this.selectedItems.add(clipboardItem);
        } else {
            this.selectedItems.remove(clipboardItem);
        }
        updateSelectedCount();
    }

    @Override
    public final KeyboardLifecycle getLifecycle() {
        return this.lifecycleOwner;
    }

    /**
     * A non-empty selection enables the selection-action and pin buttons in black and greys out
     * and disables add. An empty selection reverts this through showSelectionHeader.
     */
    public final void updateSelectedCount() {
        if (!this.selectedItems.isEmpty()) {
            ClipboardStubBinding viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }
            AppCompatImageView appCompatImageView = viewBinding.imgSelectionAction;
            appCompatImageView.setClickable(true);
            AppCompatImageView appCompatImageView2 = viewBinding.imgPin;
            appCompatImageView2.setClickable(true);
            ImageTint.setTintRes(appCompatImageView, R.color.black);
            ImageTint.setTintRes(appCompatImageView2, R.color.black);
            AppCompatImageView appCompatImageView3 = viewBinding.imgAdd;
            ImageTint.setTintRes(appCompatImageView3, R.color.unSelectSwitch);
            appCompatImageView3.setClickable(false);
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // The count is passed as a string format argument; three selected items pass "3".
            String string = context.getResources().getString(R.string.selected, String.valueOf(this.selectedItems.size()));
            viewBinding.txtSelectedCount.setText(string);
            Integer valueOf = Integer.valueOf(R.drawable.ic_pin_selected);
            // The pin icon shows as selected when any selected item is pinned (flag 1)
            boolean hasPinned = false;
            Iterator it = this.selectedItems.iterator();
            while (it.hasNext()) {
                if (((ClipboardItem) it.next()).getFlag() == 1) {
                    hasPinned = true;
                    break;
                }
            }
            Integer num2 = hasPinned ? valueOf : null;
            // Example: selected flags [0, 1] give ic_pin_selected; flags [0, 2] give ic_pin.
            appCompatImageView2.setImageResource(num2 != null ? num2.intValue() : R.drawable.ic_pin);
            return;
        }
        ClipboardStubBinding viewBinding2 = this.viewBinding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        // Also makes add clickable again and resets the text to select_items.
        showSelectionHeader();
        viewBinding2.imgPin.setImageResource(R.drawable.ic_pin);
    }

    /**
     * Requires prefs, context and viewBinding to be set; any of them null throws before the panel
     * is shown.
     */
    public final void initClipboardView() {
        if (this.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
            throw null;
        }
        LinkedHashMap map = PrefStore.cache;
        String key = ClipboardPrefs.getKey(R.string.pref_key_is_first_time_in_clipboard);
        // The four tip strings are gathered only when the first-time preference reads true. They
        // are then handed to TipsPresenter with callbacks bound to this view.
        if ((Boolean) PrefStore.get(Boolean.TRUE, key)) {
            ArrayList tips = new ArrayList();
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            tips.add(context.getResources().getString(R.string.tips_on_off));
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            tips.add(context2.getResources().getString(R.string.tips_paste));
            Context context3 = this.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            tips.add(context3.getResources().getString(R.string.tips_edit));
            Context context4 = this.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            tips.add(context4.getResources().getString(R.string.tips_pin));
            TipsPresenter.present(new ListCallback(6, tips, this), new ClipboardViewCallback(this, 2));
        }
        // Starts observing and loading before the visibility of the list and empty layout is
        // decided below.
        bindData();
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        setCopyButtonEnabled(true);
        ClipboardStubBinding viewBinding2 = this.viewBinding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        // Resets alpha and defaults to showing the list with the empty layout hidden; the check
        // below may swap them.
        viewBinding2.clipBoardRrecyclerView.setAlpha(1.0f);
        RecyclerView recyclerView = viewBinding.clipBoardRrecyclerView;
        ViewVisibility.show(recyclerView);
        ConstraintLayout constraintLayout = viewBinding.noClipboardDataFound;
        ViewVisibility.hide(constraintLayout);
        // getChildCount counts child views currently attached to the RecyclerView, not the
        // adapter's item count.
        if (recyclerView.getChildCount() == 0) {
            ViewVisibility.show(constraintLayout);
            ViewVisibility.hide(recyclerView);
        } else {
            recyclerView.OoooOoO(0);
            recyclerView.isVerticalScrollBarEnabled();
            ViewVisibility.show(recyclerView);
            ViewVisibility.hide(constraintLayout);
        }
    }

    /**
     * true selects the copy toggle, makes it clickable and hides the imgCopyOff overlay; false
     * does the reverse.
     */
    public final void setCopyButtonEnabled(boolean z) {
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        View view = viewBinding.copyToggle;
        view.setSelected(z);
        view.setClickable(z);
        ConstraintLayout constraintLayout = viewBinding.imgCopyOff;
        ViewVisibility.setShown(constraintLayout, !z);
    }

    /**
     * Shows the top bar, hides the edit bar and empties the selection, without refreshing the
     * header.
     */
    public final void resetEditState() {
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        ConstraintLayout constraintLayout = viewBinding.constraintTop;
        ViewVisibility.show(constraintLayout);
        ConstraintLayout constraintLayout2 = viewBinding.constraintEdit;
        ViewVisibility.hide(constraintLayout2);
        viewBinding.clipBoardRrecyclerView.requestLayout();
        this.selectedItems.clear();
        ClipboardAdapter clipboardAdapter = this.clipAdapter;
        // Items are unchecked only when the adapter exists and BooleanUtil.isTrue reports its
        // isEditing flag; with no adapter, null is passed instead.
        if (BooleanUtil.isTrue(clipboardAdapter != null ? Boolean.valueOf(clipboardAdapter.isEditing) : null)) {
            ArrayList arrayList = this.clipItems;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Every item in every group loses its edit check, so no stale checkbox survives a
                // redraw.
                for (ClipboardItem item : ((ClipBoardMainList) it.next()).getClipList()) {
                    if (item.getCheckEditClick()) {
                        item.setCheckEditClick(false);
                    }
                }
            }
            ClipboardAdapter clipboardAdapter2 = this.clipAdapter;
            if (clipboardAdapter2 != null) {
                // The adapter gets back the same clipItems list whose checks were just cleared.
                clipboardAdapter2.items = arrayList;
            }
            ClipboardAdapter clipboardAdapter3 = this.clipAdapter;
            if (clipboardAdapter3 != null) {
                clipboardAdapter3.isEditing = false;
                clipboardAdapter3.notifyDataSetChanged();
            }
            RecyclerView.Adapter adapter = this.clipAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Dismisses any open dialog, then swaps the keyboard's main content for the overlay container.
     * Requires recyclerHelper to be non-null; otherwise checkNotNull throws NullPointerException.
     */
    public final void showMainLayout() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        ServiceHolder serviceHolder = this.recyclerHelper;
        Intrinsics.checkNotNull(serviceHolder);
        KeyboardHost host = (KeyboardHost) serviceHolder.host;
        ((KeyboardLayoutBinding) host.layoutHolder.binding).overlayContainer.getLayoutParams().height = ((KeyboardLayoutBinding) host.layoutHolder.binding).mainContent
                .getHeight();
        ((KeyboardLayoutBinding) host.layoutHolder.binding).overlayContainer.getLayoutParams().width = host.getInputView().getWidth();
        host.controller.setInputActive(false);
        ((KeyboardLayoutBinding) host.layoutHolder.binding).mainContent.setVisibility(8);
        ((KeyboardLayoutBinding) host.layoutHolder.binding).overlayContainer.setVisibility(0);
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        // Returns the panel header to its normal top bar with the edit bar hidden.
        viewBinding.constraintTop.setVisibility(0);
        ClipboardStubBinding viewBinding2 = this.viewBinding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        viewBinding2.constraintEdit.setVisibility(8);
    }

    public final void bindData() {
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        viewBinding.clipBoardRrecyclerView.OoooOoO(0);
        // Leaves edit mode before new data arrives, so the incoming list is drawn without checks.
        resetEditState();
        ClipboardModel clipboardModel = this.listener;
        if (clipboardModel != null) {
            LiveData clipData = clipboardModel.clipListData;
            if (clipData != null) {
                // Repeated calls pass the same owner and observer, which LiveData treats as a
                // repeat registration rather than a second observer.
                clipData.observe(this, this.selectionListener);
            }
        }
        ClipboardModel clipboardModel2 = this.listener;
        if (clipboardModel2 != null) {
            // The observer is attached before loading is requested, so whatever the model
            // publishes afterwards reaches selectionListener.
            clipboardModel2.loadClips();
        }
    }

    public final boolean isDialogShowing() {
        Dialog dialog = this.dialog;
        return dialog != null && dialog.isShowing();
    }

    /**
     * Used when the clipboard is disabled: the list stays visible and gets a ViewTouchListener.
     */
    public final void setupTouchListener() {
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        RecyclerView recyclerView = viewBinding.clipBoardRrecyclerView;
        ViewVisibility.show(recyclerView);
        ClipboardStubBinding viewBinding2 = this.viewBinding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        ViewTouchListener touchListener = new ViewTouchListener(2);
        viewBinding2.clipBoardRrecyclerView.setOnTouchListener(touchListener);
    }

    public final void updateToggleState() {
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        if (this.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
            throw null;
        }
        // Enabled: reloads data, checks the switch and tints its track checkedTint. Disabled:
        // unchecks it, tints it uncheckedTint, hides the empty layout and installs the touch
        // listener.
        if (ClipboardPrefs.isClipboardEnabled()) {
            bindData();
            viewBinding.switchClipboard.setChecked(true);
            viewBinding.switchClipboard.getTrackDrawable().setTint(this.checkedTint);
        } else {
            viewBinding.switchClipboard.setChecked(false);
            viewBinding.switchClipboard.getTrackDrawable().setTint(this.uncheckedTint);
            viewBinding.noClipboardDataFound.setVisibility(8);
            setupTouchListener();
        }
        if (this.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
            throw null;
        }
        // The copy toggle always ends up matching the enabled preference, whichever branch ran.
        setCopyButtonEnabled(ClipboardPrefs.isClipboardEnabled());
    }

    /**
     * Inverse of the non-empty branch of updateSelectedCount: selection and pin are greyed and
     * unclickable, while add is black and clickable.
     */
    public final void showSelectionHeader() {
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        AppCompatImageView appCompatImageView = viewBinding.imgSelectionAction;
        appCompatImageView.setClickable(false);
        AppCompatImageView appCompatImageView2 = viewBinding.imgPin;
        appCompatImageView2.setClickable(false);
        ImageTint.setTintRes(appCompatImageView, R.color.unSelectSwitch);
        ImageTint.setTintRes(appCompatImageView2, R.color.unSelectSwitch);
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String string = context.getResources().getString(R.string.select_items);
        viewBinding.txtSelectedCount.setText(string);
        AppCompatImageView appCompatImageView3 = viewBinding.imgAdd;
        ImageTint.setTintRes(appCompatImageView3, R.color.black);
        appCompatImageView3.setClickable(true);
    }

    /**
     * Applies one colour to the title and the three option labels, and tints each option's left
     * compound drawable.
     */
    public final void setTextColors(int i) {
        ClipboardStubBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        viewBinding.txtTitle.setTextColor(i);
        viewBinding.txtOptionFirst.setTextColor(i);
        // Index 0 is the left drawable. An option without one returns null there, and setTint then
        // throws NullPointerException.
        viewBinding.txtOptionFirst.getCompoundDrawables()[0].setTint(i);
        viewBinding.txtOptionSecond.setTextColor(i);
        viewBinding.txtOptionSecond.getCompoundDrawables()[0].setTint(i);
        viewBinding.txtOptionThird.setTextColor(i);
        viewBinding.txtOptionThird.getCompoundDrawables()[0].setTint(i);
    }
}
