/*
 * Seven corner choices; reordering the constants changes which corners each switch case rounds.
 */
package com.selrabex.fotoaikeyboard.roundcorner;

/**
 * Which corners RoundCornerConstraintLayout.setCornerRadius rounds; the order is the one it
 * switches on.
 */
public enum EdgePosition {
    ALL, BOTTOM, TOP, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT
}
