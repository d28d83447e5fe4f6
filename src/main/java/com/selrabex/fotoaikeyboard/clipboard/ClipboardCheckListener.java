/*
 * Routes checked-state changes from two kinds of switch, chosen by the kind code given at
 * construction. Kind 0 belongs to a clip row in ClipboardContentAdapter: it stores the new state
 * on the ClipboardItem and passes it to the adapter's listener. Every other kind drives the
 * clipboard panel's on/off toggle. That path reports the change through the panel's two event
 * callbacks, restyles and enables or disables the list, scrolls it to the top and saves the state
 * as a boolean preference. When a required panel or adapter field is null, the call ends with
 * UninitializedPropertyAccessException naming that property.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;
import android.os.BaseBundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipboardItem;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.clipboardcallback.ClipboardItemListener;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.ui.UiUtils;

import java.util.LinkedHashMap;

public final class ClipboardCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 is the clip-row case, and any other value, for
     * example 1, takes the panel-toggle case.
     */
    public final int kind;
    /**
     * Cast according to kind: a ClipboardItem for kind 0 and a ClipboardPanel otherwise, so
     * passing the wrong type for the kind fails with ClassCastException when the switch fires.
     */
    public final Object target;
    /**
     * Cast according to kind: the ClipboardContentAdapter that owns the row for kind 0, and
     * otherwise the ScreenLayoutBinding that holds the toggle switch and the list.
     */
    public final Object owner;

    public ClipboardCheckListener(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.owner;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ClipboardItem clipboardItem = (ClipboardItem) obj2;
                ClipboardContentAdapter clipboardContentAdapter = (ClipboardContentAdapter) obj;
                Intrinsics.checkNotNullParameter(clipboardItem, "$data");
                Intrinsics.checkNotNullParameter(clipboardContentAdapter, "this$0");
                // The state is written onto the item first, so the value read back by
                // getCheckEditClick and sent to the listener is the one just chosen.
                clipboardItem.setCheckEditClick(z);
                ClipboardItemListener clipboardItemListener = clipboardContentAdapter.listener;
                if (clipboardItemListener != null) {
                    clipboardItemListener.onClipboardItemAction(clipboardItem.getCheckEditClick(), clipboardItem);
                    return;
                } else {
                    // Reached when the adapter's listener was never assigned;
                    // ClipboardSectionAdapter sets it to a ClipboardItemForwarder right after
                    // creating each content adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("onItemSelection");
                    throw null;
                }
            default:
                ClipboardPanel clipboardPanel = (ClipboardPanel) obj2;
                ScreenLayoutBinding screenLayoutBinding = (ScreenLayoutBinding) obj;
                Intrinsics.checkNotNullParameter(clipboardPanel, "this$0");
                Intrinsics.checkNotNullParameter(screenLayoutBinding, "$this_apply");
                // Both strings are reused: first as the event name and event source for
                // onEventClick, then as the event name and bundle key for the bundle-taking
                // logging callback.
                String str = "";
                String str2 = "";
                SwitchCompat switchCompat = screenLayoutBinding.toggleSwitch;
                if (z) {
                    Function2 function22 = clipboardPanel.onEventClick;
                    if (function22 != null) {
                        Context context = clipboardPanel.context;
                        if (context != null) {
                            // Enabling reports the kb_menu_cb_enable text together with the source
                            // returned by UiUtils.getEventSource.
                            str = context.getString(R.string.kb_menu_cb_enable);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                            Context context2 = clipboardPanel.context;
                            if (context2 != null) {
                                str2 = UiUtils.getEventSource(context2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        function22.invoke(str, str2);
                        Function2 function222 = clipboardPanel.logMixPanelEvents;
                        if (function222 != null) {
                            Context context3 = clipboardPanel.context;
                            if (context3 != null) {
                                str = context3.getString(R.string.kb_menu_cb);
                                // The logging event is named with kb_menu_cb in both branches;
                                // only the value stored under the _val key differs, tag_enable
                                // here and disable in the off branch.
                                BaseBundle bundle = BundleUtils.newBundle(str, "getString(...)");
                                Context context4 = clipboardPanel.context;
                                if (context4 != null) {
                                    str2 = context4.getString(R.string._val);
                                    Context context5 = clipboardPanel.context;
                                    if (context5 != null) {
                                        bundle.putString(str2, context5.getString(R.string.tag_enable));
                                        function222.invoke(str, bundle);
                                        // The track tint and the reload happen only after both
                                        // callbacks ran, so a missing callback or context leaves
                                        // the switch untinted and the list not reloaded.
                                        switchCompat.getTrackDrawable().setTint(clipboardPanel.checkedTintColor);
                                        // loadClipboardView runs last in the on branch, after both
                                        // events were logged and the track was tinted with
                                        // checkedTintColor.
                                        clipboardPanel.loadClipboardView();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("logMixPanelEvents");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onEventClick");
                        throw null;
                    }
                } else {
                    Function2 function223 = clipboardPanel.onEventClick;
                    if (function223 != null) {
                        Context context6 = clipboardPanel.context;
                        if (context6 != null) {
                            // Disabling reports kb_menu_cb_disable with the same event-source
                            // lookup as the enable branch.
                            str = context6.getString(R.string.kb_menu_cb_disable);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                            Context context7 = clipboardPanel.context;
                            if (context7 != null) {
                                str2 = UiUtils.getEventSource(context7);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        function223.invoke(str, str2);
                        Function2 function224 = clipboardPanel.logMixPanelEvents;
                        if (function224 != null) {
                            Context context8 = clipboardPanel.context;
                            if (context8 != null) {
                                str = context8.getString(R.string.kb_menu_cb);
                                BaseBundle bundle2 = BundleUtils.newBundle(str, "getString(...)");
                                Context context9 = clipboardPanel.context;
                                if (context9 != null) {
                                    str2 = context9.getString(R.string._val);
                                    Context context10 = clipboardPanel.context;
                                    if (context10 != null) {
                                        bundle2.putString(str2, context10.getString(R.string.disable));
                                        function224.invoke(str, bundle2);
                                        // The off branch keeps the on branch's reporting order,
                                        // then tints the track with uncheckedTintColor before
                                        // changing the list.
                                        switchCompat.getTrackDrawable().setTint(clipboardPanel.uncheckedTintColor);
                                        ScreenLayoutBinding screenLayoutBinding2 = clipboardPanel.layoutBinding;
                                        if (screenLayoutBinding2 != null) {
                                            // The list is dimmed to half opacity rather than
                                            // removed, and the toggle layout is set to 8, which is
                                            // View.GONE.
                                            screenLayoutBinding2.recyclerView.setAlpha(0.5f);
                                            ScreenLayoutBinding screenLayoutBinding3 = clipboardPanel.layoutBinding;
                                            if (screenLayoutBinding3 != null) {
                                                screenLayoutBinding3.toggleLayout.setVisibility(8);
                                                // After the touch listener is set up, copying is
                                                // turned off through setCopyEnabled(false).
                                                clipboardPanel.setupTouchListener();
                                                clipboardPanel.setCopyEnabled(false);
                                                ClipboardViewModel clipboardViewModel = clipboardPanel.clipboardController;
                                                if (clipboardViewModel != null) {
                                                    LiveData observableData = clipboardViewModel.clipboardItemsRef;
                                                    if (observableData != null) {
                                                        // Detaching the panel's observer stops further
                                                        // clip-list updates from reaching the panel; a null
                                                        // view model or LiveData skips this step without
                                                        // throwing.
                                                        observableData.removeObserver(clipboardPanel.lifecycleObserver);
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("logMixPanelEvents");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onEventClick");
                        throw null;
                    }
                }
                // Both branches reach this line only when every required field was present, since
                // each missing one throws earlier; the list then returns to its first item.
                screenLayoutBinding.recyclerView.scrollToPosition(0);
                // The value is written through the static PreferenceStore2, yet the panel's
                // sharedPrefs must still be set or the call throws before saving.
                if (clipboardPanel.sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
                    throw null;
                }
                LinkedHashMap map = PreferenceStore2.values;
                // Stores the new checked state under the pref_key_is_checked key, so the saved
                // value matches the last toggle that finished; a toggle that threw above is not
                // saved.
                PreferenceStore2.putBoolean(z, ClipboardPrefs2.getString(R.string.pref_key_is_checked));
                return;
        }
    }
}
