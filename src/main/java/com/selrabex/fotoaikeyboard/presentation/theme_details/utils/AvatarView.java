/*
 * Draws a round, tinted avatar that shows a network photo, the first letter-initial of a name, or
 * a fallback icon. The name and URL live in public fields, and updateAvatar rebuilds the whole
 * view from them. setUserData fills both fields and then calls updateAvatar, so writing the fields
 * directly changes nothing until updateAvatar runs again. Inflation also runs one update, except
 * in the layout editor.
 */
package com.selrabex.fotoaikeyboard.presentation.theme_details.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.foto.ai.keyboard.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;
import com.selrabex.fotoaikeyboard.misc.BuildVersions;
import com.selrabex.fotoaikeyboard.misc.ConnectivityUtils;
import com.bumptech.glide.RequestManager;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class AvatarView extends FrameLayout {
    /**
     * Read only by updateAvatar, so setting it alone does not refresh the view.
     */
    public String userName;
    public String profileUrl;
    public final TextView initialText;
    public final ImageView iconView;
    public final ImageView photoView;

    /**
     * Inflates the layout into this frame and clips to the oval background outline, so the photo
     * appears round.
     */
    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.avatar_view, this);
        setBackgroundResource(R.drawable.shape_oval);
        setClipToOutline(true);
        initialText = (TextView) findViewById(R.id.initial);
        iconView = (ImageView) findViewById(R.id.icon);
        photoView = (ImageView) findViewById(R.id.photo);
    }

    /**
     * Resets the text, icon visibility, tint and photo on every call, so calling it again is
     * harmless.
     */
    public final void updateAvatar() {
        String[] colors = getContext().getResources().getStringArray(R.array.colors_dark);
        // Default palette index when there is no usable initial. For example, 10 colours give 1.0,
        // which truncates to index 1.
        double colorIndex = colors.length * 0.1;
        String name = userName;
        if (name != null && name.length() != 0) {
            String fullName = userName;
            List nameParts;
            if (fullName != null) {
                nameParts = StringUtils.split(StringUtils.substringBefore(fullName, ','), new String[]{" "}, 0, 6);
            } else {
                nameParts = null;
            }
            // A null split result counts as no words, which leads to the icon branch.
            Iterable parts = (Iterable) (nameParts == null ? EmptyList.INSTANCE : nameParts);
            List<String> words = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    words.add((String) part);
                }
            }
            List<Character> firstChars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
            for (String word : words) {
                firstChars.add(Character.valueOf(word.charAt(0)));
            }
            // Words that start with something other than a letter are skipped, so the next word
            // supplies the initial.
            List<Character> letters = new ArrayList<>();
            for (Character firstChar : firstChars) {
                if (Character.isLetter(firstChar.charValue())) {
                    letters.add(firstChar);
                }
            }
            List<String> initials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(letters, 10));
            for (Character letter : letters) {
                initials.add(String.valueOf(letter.charValue()));
            }
            try {
                if (!initials.isEmpty()) {
                    String initial = (String) CollectionsKt.first(initials);
                    // The background color is picked from the upper-cased initial, modulo 5 (floor modulo).
                    double code = Character.toUpperCase(initial.charAt(0));
                    // Example: 'j' upper-cases to 'J', code 74, and 74 % 5 = 4, so colorIndex
                    // becomes 4. The sign check lifts any negative remainder into 0 to 4.
                    double divisor = 5.0F;
                    double remainder = code % divisor;
                    if (remainder != 0.0) {
                        if (Math.signum(remainder) != Math.signum(divisor)) {
                            remainder += divisor;
                        }
                    }
                    colorIndex = remainder;
                    if (initialText != null) {
                        // Only the first qualifying initial is shown, even when several words
                        // qualify.
                        initialText.setText(initial);
                    }
                    if (iconView != null) {
                        ViewExtensions.hide(iconView);
                    }
                } else {
                    if (initialText != null) {
                        initialText.setText(null);
                    }
                    if (iconView != null) {
                        ViewExtensions.show(iconView);
                    }
                }
            } catch (Exception e) {
                // Any failure while deriving the initial falls back to empty text plus the icon,
                // and colorIndex keeps its last value.
                if (initialText != null) {
                    initialText.setText(null);
                }
                if (iconView != null) {
                    ViewExtensions.show(iconView);
                }
            }
        } else {
            if (initialText != null) {
                initialText.setText(null);
            }
            if (iconView != null) {
                ViewExtensions.show(iconView);
            }
        }
        // The index is truncated to an int, and each palette string must be accepted by
        // Color.parseColor.
        setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[(int) colorIndex])));
        if (photoView != null) {
            // Cancels any earlier Glide load and clears the image, so a reused view does not keep
            // an old photo.
            Glide.with(photoView).clear(photoView);
            photoView.setImageDrawable(null);
        }
        String url = profileUrl;
        // When a URL is set, the icon and initial are hidden even offline; no load starts then, so
        // only the tinted oval shows.
        if (url != null && url.length() != 0 && photoView != null) {
            Context context = getContext();
            if (ConnectivityUtils.isNetworkConnected(context)) {
                RequestManager manager = Glide.with(photoView);
                manager.load(profileUrl).into(photoView);
            }
            if (iconView != null) {
                ViewExtensions.hide(iconView);
            }
            if (initialText != null) {
                ViewExtensions.hide(initialText);
            }
        } else if (initialText != null) {
            ViewExtensions.show(initialText);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            updateAvatar();
        }
    }

    public final void setMaxTextSize(int maxSize) {
        if (BuildVersions.SUPPORTS_BASE) {
            if (initialText != null) {
                // Uniform autosize from 18 to maxSize in steps of 1, where unit 1 is
                // TypedValue.COMPLEX_UNIT_DIP.
                initialText.setAutoSizeTextTypeUniformWithConfiguration(18, maxSize, 1, 1);
            }
        }
    }

    public final void setUserData(GetThemeCommentResponse.Data.User user) {
        // A null user clears both fields, giving the icon with the default tint.
        Object name = user != null ? user.getName() : null;
        userName = name != null ? String.valueOf(name) : null;
        profileUrl = user != null ? user.getProfile() : null;
        updateAvatar();
    }
}
