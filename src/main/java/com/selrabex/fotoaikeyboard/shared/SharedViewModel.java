package com.selrabex.fotoaikeyboard.shared;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;

/** The view model a fragment shares with its parent (chat, profile, GIF tabs): only the base state. */
public final class SharedViewModel extends BaseViewModel {
}
