/*
 * Builds one of three view models through a single factory type. Each constructor records a kind
 * code and keeps its argument in dependency, and create switches on that code, casts the
 * dependency back and constructs the model. Only kind 0 checks the requested class, throwing
 * IllegalArgumentException when it cannot take a ClipboardViewModel. Kinds 1 and 2 return their
 * model for any requested class.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.app.Application;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.selrabex.fotoaikeyboard.gifsearch.GifFetcher;
import com.selrabex.fotoaikeyboard.gifsearch.GifRepository;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardViewModelFactory implements ViewModelProvider.Factory {
    // Selects which view model this factory builds: 0 clipboard, 1 gif, 2 font.
    public final int kind;
    /**
     * Holds the lone constructor argument. Its runtime type always matches kind, which keeps the
     * casts in create from failing.
     */
    public final Object dependency;

    public ClipboardViewModelFactory(Application application) {
        this.kind = 0;
        this.dependency = application;
    }

    public ClipboardViewModelFactory(GifRepository gifRepository) {
        this.kind = 1;
        this.dependency = gifRepository;
    }

    public ClipboardViewModelFactory(RoomAppSingleton roomAppSingleton) {
        this.kind = 2;
        this.dependency = roomAppSingleton;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (modelClass.isAssignableFrom(ClipboardViewModel.class)) {
                    return new ClipboardViewModel((Application) this.dependency);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return new GifFetcher((GifRepository) this.dependency);
            // Reached only for kind 2, since kind is final and each constructor sets it to 0, 1 or
            // 2.
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return new FontRepository((RoomAppSingleton) this.dependency);
        }
    }
}
