package com.selrabex.fotoaikeyboard.instafont2;

import com.selrabex.fotoaikeyboard.pager.PagerBase;

/**
 * Pager page with no content of its own.
 */
public final class EmptyKaomojiFragment extends PagerBase {}
