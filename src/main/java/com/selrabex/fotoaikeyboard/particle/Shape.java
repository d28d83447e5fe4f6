/*
 * Empty marker interface implemented by the circle and rectangle particle shapes.
 */
package com.selrabex.fotoaikeyboard.particle;

public interface Shape {
}
