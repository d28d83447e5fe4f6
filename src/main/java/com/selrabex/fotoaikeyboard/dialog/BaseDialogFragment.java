package com.selrabex.fotoaikeyboard.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the app's bottom-sheet dialogs, such as the camera-or-gallery image picker. */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
}
