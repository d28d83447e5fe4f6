/*
 * Interface joining List and MappedMarker; it declares no methods of its own.
 */
package com.selrabex.fotoaikeyboard.serial;

import com.selrabex.fotoaikeyboard.markers.MappedMarker;

import java.util.List;

public interface EnumEntriesList extends List, MappedMarker {
}
