/*
 * Wraps a WindowInsetsCompat origin and answers with fixed defaults. Kind getters yield
 * ViewKind.NONE, flags yield false, getCutout yields null, and the setters and attachView do
 * nothing. All three origin getters return the wrapped instance, while withPadding ignores its
 * arguments and returns the shared DEFAULT_STATE. Equality and hash code compare the flags, the
 * empty and active kinds and the cutout, but never the origin.
 */
package com.selrabex.fotoaikeyboard.compat;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrabex.fotoaikeyboard.imageload.ImageLoadTimeoutTask;
import com.selrabex.fotoaikeyboard.kinds.ViewKind;

import java.util.Objects;

public class ViewState
{
    /**
     * Computed once when the class loads; an exception anywhere in this chain makes class
     * initialization fail.
     */
    public static final WindowInsetsCompat DEFAULT_STATE = new ImageLoadTimeoutTask(12)
            .build().origin.getOrigin().origin.getOriginCopy().origin.asOrigin();
    public final WindowInsetsCompat origin;

    public ViewState(@NonNull WindowInsetsCompat originalView) {
        this.origin = originalView;
    }

    @Nullable
    public Cutout getCutout() { return null; }

    public void attachView(@NonNull View view) {}

    @NonNull
    public WindowInsetsCompat getOrigin() { return origin; }

    @NonNull
    public ViewKind getEmptyKind() { return ViewKind.NONE; }

    @NonNull
    public ViewKind getDefaultKind() { return getEmptyKind(); }

    @NonNull
    public WindowInsetsCompat withPadding(int p, int bt, int t, int dp) { return DEFAULT_STATE; }

    public boolean isClipped() { return false; }

    public void setKinds(ViewKind[] kinds) {}

    public boolean isEnabled() { return false; }

    public void setOrigin(@Nullable WindowInsetsCompat origin) {}

    public void setKind(ViewKind kind) {}

    @NonNull
    public ViewKind getFallbackKind() { return getEmptyKind(); }

    @NonNull
    public ViewKind getKindAt(int index) { return ViewKind.NONE; }

    @NonNull
    public ViewKind getActiveKind() { return ViewKind.NONE; }

    @NonNull
    public WindowInsetsCompat getOriginCopy() { return origin; }

    @NonNull
    public ViewKind getDisplayKind() { return getEmptyKind(); }

    @NonNull
    public WindowInsetsCompat asOrigin() { return origin; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses, so a subclass that overrides the getters is compared
        // by its own values.
        if (!(o instanceof ViewState)) return false;
        ViewState state = (ViewState) o;
        return isEnabled() == state.isEnabled()
                && isClipped() == state.isClipped()
                && Objects.equals(getEmptyKind(), state.getEmptyKind())
                && Objects.equals(getActiveKind(), state.getActiveKind())
                && Objects.equals(getCutout(), state.getCutout());
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals, so equal states always hash alike.
        return Objects.hash(isEnabled(), isClipped(), getEmptyKind(), getActiveKind(), getCutout());
    }
}
