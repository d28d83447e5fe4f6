/*
 * Declares an empty interface that task types can implement as a tag.
 */
package com.selrabex.fotoaikeyboard.tasks4;

public interface TaskMarker {
}
