package com.selrabex.fotoaikeyboard.emojipager;

/** A popup window that hosts an emoji panel. */
public interface PopupInterface {
}
