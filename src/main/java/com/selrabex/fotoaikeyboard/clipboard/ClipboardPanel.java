/*
 * Drives the keyboard's clipboard panel: it shows the saved clipboard sections in a RecyclerView,
 * tracks which items the user has checked in edit mode, and switches the header, footer and icon
 * states to match. The adapter reports each check change through onClipboardItemAction, which
 * updates selectedItems and then redraws the header through updateSelectionUi. The items come from
 * a ClipboardViewModel LiveData that refreshClipboardList observes with this object as lifecycle
 * owner, then asks to load. Before most methods run, the caller must assign layoutBinding,
 * context, sharedPrefs and, for restoreKeyboardHeight, keyboardEditor; an unset field throws
 * UninitializedPropertyAccessException or, for keyboardEditor, a null-check failure.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipBoardMainList;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.binding5.FadeAnimator;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.callbacks3.ClipInsertTask;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.clipboardcallback.ClipboardItemListener;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.ui.RecyclerTouchListener;
import com.selrabex.fotoaikeyboard.ui.ViewExtensions;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Implements ClipboardItemListener so the adapter can report checkbox changes, and LifecycleOwner
 * so LiveData observation is tied to the registry passed into the constructor.
 */
public final class ClipboardPanel implements ClipboardItemListener, LifecycleOwner {

   /**
    * Returned by getLifecycle; LiveData delivers updates to lifecycleObserver only while this
    * lifecycle is at least started.
    */
   public final Lifecycle lifecycleRegistry;
   /**
    * Nearly every method reads this binding first and throws, naming "viewStubLayoutBinding", when
    * it is still null.
    */
   public ScreenLayoutBinding layoutBinding;
   /**
    * Sections as held by this panel; clearSelectionState clears the checkEditClick flag on every
    * item in them and hands this same list back to the adapter.
    */
   public final ArrayList<ClipBoardMainList> clipboardItems;
   /**
    * Holds the ClipboardItem objects currently checked. add does not check for duplicates, and
    * remove drops only the first equal entry; the size fills the "selected" count and emptiness
    * chooses which header is shown.
    */
   public final ArrayList selectedItems;
   public FadeAnimator fadeInAnimator;
   public FadeAnimator fadeOutAnimator;
   public boolean isFirstLoad;
   public KeyboardEditor keyboardEditor;
   public Context context;
   /** Event loggers set by the keyboard: a click (event name, app typed in) and a tagged event (name, bundle). */
   public Function2 onEventClick;
   public Function2 logMixPanelEvents;
   public String currentTag;
   /**
    * Dismissed by restoreKeyboardHeight and queried by isDialogShowing; null means no dialog was
    * created.
    */
   public Dialog dialog;
   /**
    * Only its presence is checked; the reads themselves go through static ClipboardPrefs2 members.
    */
   public ClipboardPrefs2 sharedPrefs;
   public int selectedColor;
   public int normalColor;
   public int dividerColor;
   public int allTextColor;
   public int defaultTextColor;
   /**
    * Track tints for the clipboard on/off switch, applied in updateToggleState for the on and off
    * states respectively.
    */
   public int checkedTintColor;
   public int uncheckedTintColor;
   public Drawable iconDrawable;
   /**
    * Built once here with this panel, so refreshClipboardList re-registers the same observer
    * instance each time.
    */
   public final ClipboardLifecycleObserver lifecycleObserver;
   /**
    * Every use of the adapter is null-guarded, so the selection methods still run before an
    * adapter is attached.
    */
   public ClipboardSectionAdapter clipboardAdapter;
   public ClipboardViewModel clipboardController;

   /**
    * Rejects a null registry through Intrinsics; every other view, context and preference field
    * stays unset and must be assigned before the UI methods run.
    */
   public ClipboardPanel(LifecycleRegistry lifecycleOwner) {
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.lifecycleRegistry = lifecycleOwner;
      this.clipboardItems = new ArrayList<>();
      this.selectedItems = new ArrayList<>();
      this.lifecycleObserver = new ClipboardLifecycleObserver(this);
   }

   /**
    * Leaves edit mode: it shows the footer bar, hides the edit section bar and empties
    * selectedItems. Only when the adapter is in check mode does it also uncheck every item and
    * make the adapter redraw.
    */
   public final void clearSelectionState() {
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      ConstraintLayout layout = binding.footerLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "constraintTop");
      ViewUtils.show(layout);
      layout = binding.sectionLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "constraintEdit");
      ViewUtils.hide(layout);
      // Re-lays out the list after the two bars above have swapped visibility.
      binding.recyclerView.requestLayout();
      this.selectedItems.clear();

      ClipboardSectionAdapter adapter = this.clipboardAdapter;
      // Item flags are reset only when BooleanHelper.isTrue accepts the adapter's checkEnabled;
      // with no adapter it receives null.
      if (BooleanHelper.isTrue(adapter != null ? Boolean.valueOf(adapter.checkEnabled) : null)) {
         Iterator sectionIterator = this.clipboardItems.iterator();

         while (sectionIterator.hasNext()) {
            for (ClipboardItem item : ((ClipBoardMainList) sectionIterator.next()).getClipList()) {
               if (item.getCheckEditClick()) {
                  item.setCheckEditClick(false);
               }
            }
         }

         adapter = this.clipboardAdapter;
         if (adapter != null) {
            // Assigns the same list instance the loop just edited, so the adapter sees the cleared
            // flags.
            adapter.sections = this.clipboardItems;
         }

         adapter = this.clipboardAdapter;
         if (adapter != null) {
            adapter.checkEnabled = false;
            adapter.notifyDataSetChanged();
         }

         RecyclerView.Adapter recyclerAdapter = this.clipboardAdapter;
         if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
         }
      }
   }

   /**
    * Redraws the edit header from selectedItems. With none selected it shows the "select items"
    * state with a plain pin icon. Otherwise it enables the star and pin icons in black, greys out
    * and disables the delete image, and shows the count. For example, three selected items with
    * one pinned give the "selected" string filled with "3" and the ic_pin_selected icon.
    */
   public final void updateSelectionUi() {
      ScreenLayoutBinding binding;
      if (this.selectedItems.isEmpty()) {
         binding = this.layoutBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
         }

         this.showSelectItemsHeader();
         binding.thumbnailImage.setImageResource(R.drawable.ic_pin);
      } else {
         binding = this.layoutBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
         }

         AppCompatImageView starImage = binding.starImage;
         starImage.setClickable(true);
         AppCompatImageView menuImage = binding.thumbnailImage;
         menuImage.setClickable(true);
         ViewExtensions.tintColor(starImage, R.color.black);
         ViewExtensions.tintColor(menuImage, R.color.black);
         AppCompatImageView addImage = binding.deleteImage;
         Intrinsics.checkNotNullExpressionValue(addImage, "imgAdd");
         ViewExtensions.tintColor(addImage, R.color.unSelectSwitch);
         addImage.setClickable(false);
         Context context = this.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }

         // The count is formatted as text, so a size of 2 is passed to R.string.selected as "2".
         String selectedText = context.getResources().getString(R.string.selected, String.valueOf(this.selectedItems.size()));
         binding.statusText.setText(selectedText);
         Integer pinSelectedIcon = R.drawable.ic_pin_selected;
         // The pin icon shows as selected when any selected item is already pinned.
         boolean hasPinned = false;
         if (!this.selectedItems.isEmpty()) {
            Iterator iterator = this.selectedItems.iterator();

            while (iterator.hasNext()) {
               // A flag value of 1 is the case treated here as pinned; one such item is enough to
               // stop the scan.
               if (((ClipboardItem) iterator.next()).getFlag() == 1) {
                  hasPinned = true;
                  break;
               }
            }
         }

         Integer icon = null;
         if (hasPinned) {
            icon = pinSelectedIcon;
         }

         // No pinned item leaves icon null, which falls back to the plain ic_pin drawable.
         menuImage.setImageResource(icon != null ? icon.intValue() : R.drawable.ic_pin);
      }
   }

   @Override
   public Lifecycle getLifecycle() {
      return this.lifecycleRegistry;
   }

   @Override
   public void onClipboardItemAction(boolean z, ClipboardItem item) {

      if (z) {
         this.selectedItems.add(item);
      } else {
         this.selectedItems.remove(item);
      }

      this.updateSelectionUi();
   }

   /**
    * Opens the clipboard view: on first use it queues the tips, then reloads the list, enables
    * copying and chooses between the list and the empty-state layout.
    */
   public final void loadClipboardView() {
      if (this.sharedPrefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
         throw null;
      }

      LinkedHashMap cache = PreferenceStore2.cache;
      String firstTimeKey = ClipboardPrefs2.prefKey(R.string.pref_key_is_first_time_in_clipboard);
      // Show the usage tips the first time the clipboard is opened.
      if ((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, firstTimeKey)) {
         ArrayList tips = new ArrayList<>();
         Context context = this.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }

         tips.add(context.getResources().getString(R.string.tips_on_off));
         context = this.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }

         tips.add(context.getResources().getString(R.string.tips_paste));
         context = this.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }

         tips.add(context.getResources().getString(R.string.tips_edit));
         context = this.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }

         tips.add(context.getResources().getString(R.string.tips_pin));
         CoroutineScopes.launchInScope(new ClipInsertTask(19, tips, this), new ClipboardActions(this, 2));
      }

      // Reloads and clears any selection before the visibility checks below run.
      this.refreshClipboardList();
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      // The copy control is forced on here regardless of the stored preference; updateToggleState
      // is what syncs it with ClipboardPrefs2.
      this.setCopyEnabled(true);
      ScreenLayoutBinding currentBinding = this.layoutBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      currentBinding.recyclerView.setAlpha(1.0F);
      RecyclerView recycler = binding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(recycler, "clipBoardRrecyclerView");
      ViewUtils.show(recycler);
      ConstraintLayout emptyLayout = binding.toggleLayout;
      Intrinsics.checkNotNullExpressionValue(emptyLayout, "noClipboardDataFound");
      ViewUtils.hide(emptyLayout);
      // Chooses between list and empty layout from the RecyclerView's attached child count at this
      // moment, not from the size of clipboardItems.
      if (recycler.getChildCount() == 0) {
         ViewUtils.show(emptyLayout);
         ViewUtils.hide(recycler);
      } else {
         recycler.scrollToPosition(0);
         recycler.isVerticalScrollBarEnabled();
         ViewUtils.show(recycler);
         ViewUtils.hide(emptyLayout);
      }
   }

   /**
    * Passing true marks the copy view selected and clickable and hides the copy-off overlay;
    * passing false does the reverse.
    */
   public final void setCopyEnabled(boolean z) {
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      View copyView = binding.lockImage;
      copyView.setSelected(z);
      copyView.setClickable(z);
      ConstraintLayout copyOffLayout = binding.contentLayout;
      Intrinsics.checkNotNullExpressionValue(copyOffLayout, "imgCopyOff");
      ViewUtils.setVisible(copyOffLayout, !z);
   }

   /**
    * Applies one color to the caption and to three labels, along with each label's first compound
    * drawable. Those three labels must carry a left drawable, or element 0 is null and setTint
    * throws.
    */
   public final void setTextColors(int textColor) {
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      binding.captionText.setTextColor(textColor);
      TextView statusText = binding.statusText;
      statusText.setTextColor(textColor);
      statusText.getCompoundDrawables()[0].setTint(textColor);
      TextView countText = binding.countText;
      countText.setTextColor(textColor);
      countText.getCompoundDrawables()[0].setTint(textColor);
      TextView hintText = binding.hintText;
      hintText.setTextColor(textColor);
      hintText.getCompoundDrawables()[0].setTint(textColor);
   }

   /**
    * Dismisses any open dialog and then returns the keyboard area to its normal layout. It
    * requires keyboardEditor to be set: it sizes stubSixth to layoutThird's current height and the
    * keyboard view's width, turns one-handed mode off, and swaps layoutThird (GONE, 8) for
    * stubSixth (VISIBLE, 0).
    */
   public final void restoreKeyboardHeight() {
      Dialog currentDialog = this.dialog;
      if (currentDialog != null && currentDialog.isShowing()) {
         currentDialog = this.dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      }

      KeyboardEditor editor = this.keyboardEditor;
      Intrinsics.checkNotNull(editor);
      ((MainKeyboardBinding) ((FontPanelController) editor.fontPanel).viewHolder.extraView).stubSixth.getLayoutParams().height = ((MainKeyboardBinding) ((FontPanelController) editor.fontPanel).viewHolder.extraView).layoutThird
              .getHeight();
      ((MainKeyboardBinding) ((FontPanelController) editor.fontPanel).viewHolder.extraView).stubSixth.getLayoutParams().width = ((FontPanelController) editor.fontPanel)
              .getKeyboardView().getWidth();
      ((FontPanelController) editor.fontPanel).applyOneHanded(false);
      ((MainKeyboardBinding) ((FontPanelController) editor.fontPanel).viewHolder.extraView).layoutThird.setVisibility(8);
      ((MainKeyboardBinding) ((FontPanelController) editor.fontPanel).viewHolder.extraView).stubSixth.setVisibility(0);
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      // Restores the footer bar and hides the edit section bar, the same end state
      // clearSelectionState produces, without touching the selection list.
      binding.footerLayout.setVisibility(0);
      ScreenLayoutBinding currentBinding = this.layoutBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      currentBinding.sectionLayout.setVisibility(8);
   }

   /**
    * Scrolls to the top, leaves edit mode, then observes the view model's LiveData before asking
    * it to load, so the loaded result reaches lifecycleObserver. Re-observing with the same
    * observer and owner is ignored by LiveData, so repeated calls do not stack observers.
    */
   public final void refreshClipboardList() {
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      binding.recyclerView.scrollToPosition(0);
      this.clearSelectionState();
      ClipboardViewModel controller = this.clipboardController;
      if (controller != null) {
         LiveData items = controller.clipboardItemsRef;
         if (items != null) {
            items.observe(this, this.lifecycleObserver);
         }
      }

      controller = this.clipboardController;
      if (controller != null) {
         controller.loadClipboardItems();
      }
   }

   /**
    * True only when a dialog exists and is currently showing.
    */
   public final boolean isDialogShowing() {
      Dialog currentDialog = this.dialog;
      if (currentDialog != null) {
         Intrinsics.checkNotNull(currentDialog);
         if (currentDialog.isShowing()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Makes the list visible and replaces its touch listener with a RecyclerTouchListener built
    * with argument 1.
    */
   public final void setupTouchListener() {
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      RecyclerView recycler = binding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(recycler, "clipBoardRrecyclerView");
      ViewUtils.show(recycler);
      binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      RecyclerTouchListener touchListener = new RecyclerTouchListener(1);
      binding.recyclerView.setOnTouchListener(touchListener);
   }

   /**
    * Syncs the on/off switch with the stored clipboard preference. When on, it reloads the list
    * and tints the track with the checked color. When off, it tints with the unchecked color,
    * hides toggleLayout and installs the touch listener. In both cases the copy control then
    * follows the preference.
    */
   public final void updateToggleState() {
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      if (this.sharedPrefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
         throw null;
      }

      boolean enabled = ClipboardPrefs2.isEnabled();
      SwitchCompat toggle = binding.toggleSwitch;
      if (enabled) {
         this.refreshClipboardList();
         toggle.setChecked(true);
         toggle.getTrackDrawable().setTint(this.checkedTintColor);
      } else {
         toggle.setChecked(false);
         toggle.getTrackDrawable().setTint(this.uncheckedTintColor);
         binding.toggleLayout.setVisibility(8);
         this.setupTouchListener();
      }

      if (this.sharedPrefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
         throw null;
      }

      this.setCopyEnabled(ClipboardPrefs2.isEnabled());
   }

   /**
    * Puts the header into the empty-selection state: the star and pin icons are greyed and not
    * clickable, the prompt text is shown, and the delete image is black and clickable, the reverse
    * of the non-empty branch of updateSelectionUi.
    */
   public final void showSelectItemsHeader() {
      ScreenLayoutBinding binding = this.layoutBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
         throw null;
      }

      AppCompatImageView starImage = binding.starImage;
      starImage.setClickable(false);
      AppCompatImageView menuImage = binding.thumbnailImage;
      menuImage.setClickable(false);
      ViewExtensions.tintColor(starImage, R.color.unSelectSwitch);
      ViewExtensions.tintColor(menuImage, R.color.unSelectSwitch);
      Context context = this.context;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }

      String selectItemsText = context.getResources().getString(R.string.select_items);
      binding.statusText.setText(selectItemsText);
      AppCompatImageView addImage = binding.deleteImage;
      Intrinsics.checkNotNullExpressionValue(addImage, "imgAdd");
      ViewExtensions.tintColor(addImage, R.color.black);
      addImage.setClickable(true);
   }
}
