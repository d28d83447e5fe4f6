/*
 * Concrete keyline type that adds nothing to the start and end values it inherits.
 */
package com.selrabex.fotoaikeyboard.tasks2;

public final class CarouselKeyline extends KeylineBase {
}
