/*
 * Stateless circle Shape, exposed as a single shared INSTANCE.
 */
package com.selrabex.fotoaikeyboard.particle;

public final class CircleShape implements Shape {
    public static final CircleShape INSTANCE = new CircleShape();

}
