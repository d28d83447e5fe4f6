/*
 * Acts on a value handed back by a picker or search UI and chooses the action by kind. Kind 0
 * takes a saved file. Depending on the controller's panel flag, it either animates an overlay into
 * view and schedules a follow-up runnable, or it loads the file through a FileProvider content
 * URI. Kind 1 and any other kind put a search text into the searchBinding or searchTabBinding
 * input, switch the keyboard views to it and reload the keyboard. Every branch returns null.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.media.DrawableLoader;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.StickerSearchBinding;

import java.io.File;

/**
 * Handles a saved file or a search text for the GIF and sticker search panels.
 */
public final class SearchTextHandler implements Function1 {
    /**
     * 0 is a saved file, 1 targets the searchBinding input, and any other value targets the
     * searchTabBinding input; StickerSearchDispatcher passes 2.
     */
    public final int kind;
    /**
     * The shared controller holds the input method service, both search bindings, the tab views
     * and the theme source.
     */
    public final EmojiPanelController owner;

    public SearchTextHandler(EmojiPanelController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        int kind = this.kind;
        EmojiPanelController panelHost = owner;

        switch (kind) {
            case 0: {
                File filePath = (File) obj;
                ThemeListHolder themeListHolder = panelHost.keyboardPanelHolder;

                // An editor that takes no GIFs gets the GIF panel's "can't be sent here" notice
                // instead of the file.
                if (panelHost.panelShown != true) {
                    // Shows the overlay and posts a runnable built from the holder, to run 1200 ms
                    // later on the main thread.
                    View view2 = themeListHolder.overlayView;
                    view2.setVisibility(View.VISIBLE);
                    Handler searchHandler = new Handler(Looper.getMainLooper());
                    StickerSearchBinding bindingOverlayStub = new StickerSearchBinding(themeListHolder,2);
                    searchHandler.postDelayed(bindingOverlayStub, 1200L);

                    View bindingOverlayStub2 = themeListHolder.overlayView;
                    // The overlay starts 40 px below its place and fully transparent. Both
                    // animators run together for 300 ms and end at translationY 0 and alpha 1.
                    bindingOverlayStub2.setTranslationY(40.0f);
                    bindingOverlayStub2.setVisibility(View.VISIBLE);

                    ObjectAnimator animationYObjectAnimator = ObjectAnimator.ofFloat(bindingOverlayStub2, "translationY", 0.0f);
                    animationYObjectAnimator.setDuration(300);

                    ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(bindingOverlayStub2, "alpha", 0.0f, 1.0f);
                    alphaObjectAnimator.setDuration(300);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animationYObjectAnimator, alphaObjectAnimator);
                    animatorSet.start();
                } else {
                    LatinIME latinIME = panelHost.ime;
                    String pkgName = latinIME.getPackageName();
                    // Here the authority comes from the package name, so a package a.b gives
                    // a.b.provider.
                    String authority = pkgName + ".provider";
                    Uri contentUri = FileProvider.getUriForFile(latinIME, authority, filePath);
                    DrawableLoader.load(latinIME, contentUri);
                }
                return null;
            }
            case 1: {
                String text2 = (String) obj;
                LatinIME inputMethodService3 = panelHost.ime;
                inputMethodService3.setInputConnectionOverridden(true);

                FontPanelController inputLanguageSelection3 = inputMethodService3.fontPanel;

                inputLanguageSelection3.getToolbarLayout().setVisibility(View.GONE);

                inputLanguageSelection3.getKeyboardView().setVisibility(View.VISIBLE);

                // The background stub is shown only once emojiTabView exists.
                if (panelHost.emojiTabView != null) {
                    inputLanguageSelection3.getBackgroundStub().setVisibility(View.VISIBLE);
                }

                AppCompatEditText animatedTextView3 = panelHost.searchBinding.searchInput;
                // The text is set before the selection so the caret index is in range; for "cat"
                // the caret goes to 3, the end. A null text throws NullPointerException at
                // length().
                animatedTextView3.setText(text2);

                int length3 = text2.length();
                animatedTextView3.setSelection(length3);

                AppCompatEditText editText4 = panelHost.searchBinding.searchInput;
                editText4.requestFocus();

                AppCompatEditText emojiSearchBinding = panelHost.searchBinding.searchInput;
                // The input gets focus before it is handed to themeSource, and the keyboard is
                // reloaded only after every view change above.
                panelHost.themeSource.attachText(emojiSearchBinding);

                inputMethodService3.reloadKeyboard();
                return null;
            }
            default: {
                String text = (String) obj;
                LatinIME inputMethodService2 = panelHost.ime;
                // Same steps as kind 1, but on the searchTabBinding input, and the background stub
                // is gated on stickerTabView.
                inputMethodService2.setInputConnectionOverridden(true);
                FontPanelController inputLanguageSelection2 = inputMethodService2.fontPanel;

                inputLanguageSelection2.getToolbarLayout().setVisibility(View.GONE);

                inputLanguageSelection2.getKeyboardView().setVisibility(View.VISIBLE);

                if (panelHost.stickerTabView != null) {
                    inputLanguageSelection2.getBackgroundStub().setVisibility(View.VISIBLE);
                }

                SearchBinding stickerSearchEditText = panelHost.searchTabBinding;
                AppCompatEditText editText3 = stickerSearchEditText.searchInput;
                editText3.setText(text);

                int length2 = text.length();
                editText3.setSelection(length2);

                AppCompatEditText editText6 = panelHost.searchTabBinding.searchInput;
                editText6.requestFocus();

                AppCompatEditText stickerSearchBinding3 = panelHost.searchTabBinding.searchInput;
                panelHost.themeSource.attachText(stickerSearchBinding3);

                inputMethodService2.reloadKeyboard();
                return null;
            }
        }
    }


}
