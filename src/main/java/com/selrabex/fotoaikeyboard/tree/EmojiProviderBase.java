package com.selrabex.fotoaikeyboard.tree;

/** Common base of the emoji sprite palettes (emoji2.EmojiPaletteBase); it holds no state of its own. */
public abstract class EmojiProviderBase {
}
