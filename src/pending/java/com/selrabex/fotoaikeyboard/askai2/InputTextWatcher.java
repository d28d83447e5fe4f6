/*
 * One text watcher class shared by three screens, where kind decides how target and owner are cast
 * and used. For kind 0, afterTextChanged enables the send icon only for non-blank text when the
 * fragment is not busy and the stop view is hidden or shows the re-generate label. For kind 1,
 * onTextChanged stores the search query, freezes the list layout and posts a delayed refresh.
 * Other kinds update a count-over-maximum label as text changes. Only kind 0 reacts in
 * afterTextChanged, and kind 0 ignores onTextChanged.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.strings.StringUtils;
import com.selrabex.fotoaikeyboard.tasks.TextSwitchRunnable;

// kind 0: chat input send button, 1: language search, other: character counter
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Kind 0 passes a ProUnlockBinding, kind 1 the languages activity, and other kinds an
     * EmptyStateBinding.
     */
    public final Object target;
    /**
     * Kind 0 passes an AiChatFragment, kind 1 a MultiLayoutBinding, and other kinds a
     * RateThemeDialog.
     */
    public final Object owner;

    public InputTextWatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (StringUtils.isNotBlank(String.valueOf(editable))) {
                    ProUnlockBinding proUnlockBinding = (ProUnlockBinding) obj;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) proUnlockBinding.descriptionView;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvStopGenerating");
                    // A visibility of 0 is VISIBLE, and the label is looked up through the
                    // localized context before comparing. While the stop view shows any other
                    // text, the button stays disabled.
                    if (appCompatTextView.getVisibility() != 0 || Intrinsics.areEqual(((AppCompatTextView) proUnlockBinding.descriptionView).getText(), ResourceUtils.getString(ContextUtils.getLocalizedContext(((AiChatFragment) this.owner).getContext()), R.string.re_generate))) {
                        if (!((AiChatFragment) this.owner).isBusy) {
                            proUnlockBinding.imageView.setImageResource(R.drawable.ic_send_enable);
                            proUnlockBinding.imageView.setClickable(true);
                            return;
                        }
                    }
                }
                // Reached for blank text, for a visible stop view without the re-generate label,
                // or when the fragment is busy.
                ProUnlockBinding proUnlockBinding2 = (ProUnlockBinding) obj;
                proUnlockBinding2.imageView.setImageResource(R.drawable.ic_send_disable);
                proUnlockBinding2.imageView.setClickable(false);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.owner;
        Object obj2 = this.target;
        switch (i4) {
            case 0:
                return;
            case 1:
                SettingKeyboardLanguagesActivity settingKeyboardLanguagesActivity = (SettingKeyboardLanguagesActivity) obj2;
                settingKeyboardLanguagesActivity.searchQuery = String.valueOf(charSequence);
                RecyclerView recyclerView = ((MultiLayoutBinding) obj).listContainer;
                // Layout is frozen before the refresh is posted. Each keystroke posts its own
                // runnable 250 ms later and nothing cancels earlier ones, so three fast letters
                // post three.
                recyclerView.suppressLayout(true);
                recyclerView.postDelayed(new TextSwitchRunnable(settingKeyboardLanguagesActivity, recyclerView, 26), 250L);
                return;
            // A null sequence prints "null", as in "null/200". Otherwise 12 characters with a
            // maxLength of 200 show "12/200".
            default:
                ((EmptyStateBinding) obj2).counterView.setText((charSequence != null ? Integer.valueOf(charSequence.length()) : null) + "/" + ((RateThemeDialog) obj).maxLength);
                return;
        }
    }
}
