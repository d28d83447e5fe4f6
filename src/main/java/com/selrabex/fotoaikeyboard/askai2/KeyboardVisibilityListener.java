/*
 * Infers whether the soft keyboard is open on each global layout. It compares the visible window
 * frame with the root view's height. When the keyboard is open, it scrolls the chat list to the
 * message count and hides the home activity's bottom navigation. When it is closed, it shows the
 * navigation again. Navigation changes happen only while the fragment is added and hosted by
 * HomeActivity.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.askai3.AskAiChatAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProUnlockBinding binding;
    public final AiChatFragment fragment;

    public KeyboardVisibilityListener(ProUnlockBinding proUnlockBinding, AiChatFragment aiChatFragment) {
        this.binding = proUnlockBinding;
        this.fragment = aiChatFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = AiChatFragment.DEFAULT_STATE;
        ProUnlockBinding this_apply = this.binding;
        // Both checks throw NullPointerException if the listener was built with a null binding or
        // fragment.
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        AiChatFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Rect rect = new Rect();
        View addressesHeader = this_apply.container;
        addressesHeader.getWindowVisibleDisplayFrame(rect);
        int screenHeight = addressesHeader.getRootView().getHeight();
        // Screen ka 15% se zyada hissa chhupa hai toh soft keyboard khula maana jata hai
        if (screenHeight - rect.bottom > screenHeight * 0.15d) {
            RecyclerView recyclerView = (RecyclerView) this_apply.actionView;
            AskAiChatAdapter askAiChatAdapter = this$0.chatAdapter;
            ArrayList arrayList;
            // Scrolls to the adapter's message count, or to 0 when there is no adapter or message
            // list.
            recyclerView.scrollToPosition((askAiChatAdapter == null || (arrayList = askAiChatAdapter.messages) == null) ? 0 : arrayList.size());
            // isAdded guards getActivity. A detached fragment still scrolls but leaves the
            // navigation alone.
            if (this$0.isAdded()) {
                FragmentActivity activity = this$0.getActivity();
                HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                if (homeActivity != null) {
                    BottomNavigationView bottomNav = homeActivity.getBinding().bottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNav, "bottomNav");
                    ViewUtils.setVisible(bottomNav, false);
                    return;
                }
                return;
            }
            return;
        }
        // The keyboard-closed branch restores the bottom navigation under the same
        // added-and-HomeActivity conditions.
        if (this$0.isAdded()) {
            FragmentActivity activity2 = this$0.getActivity();
            HomeActivity homeActivity2 = activity2 instanceof HomeActivity ? (HomeActivity) activity2 : null;
            if (homeActivity2 != null) {
                BottomNavigationView bottomNav2 = homeActivity2.getBinding().bottomNavigation;
                Intrinsics.checkNotNullExpressionValue(bottomNav2, "bottomNav");
                ViewUtils.setVisible(bottomNav2, true);
            }
        }
    }
}
