/*
 * Empty marker interface that declares no members.
 */
package com.selrabex.fotoaikeyboard.emojipager;

public interface EmojiSource {
}
