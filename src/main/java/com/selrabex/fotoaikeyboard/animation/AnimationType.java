/*
 * Lists ten animation kinds as enum constants with lowercase names.
 */
package com.selrabex.fotoaikeyboard.animation;

public enum AnimationType {
    gravityfall,
    scale,
    blink,
    autumns,
    diamond,
    pinkflower,
    neonheart,
    shootingstar,
    thanksgiving,
    heartblink
}
