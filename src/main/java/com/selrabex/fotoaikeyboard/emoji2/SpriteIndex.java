/*
 * Position of one sprite: its group and its slot in that group's arrays.
 */
package com.selrabex.fotoaikeyboard.emoji2;

public final class SpriteIndex {
    public short index;
    public byte group;
}
