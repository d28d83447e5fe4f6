/*
 * Empty marker interface with no members, so implementors gain no methods.
 */
package com.selrabex.fotoaikeyboard.markers;

public interface AdSession {
}
