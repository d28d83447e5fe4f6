/*
 * A fragment that adds nothing to the base Fragment class.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import androidx.fragment.app.Fragment;

public final class EmptyKaomojiFragment extends Fragment {}
