/*
 * An empty marker interface, implemented by RecordWriter.
 */
package com.selrabex.fotoaikeyboard.tasks4;

public interface ResultMarker
{
}
