/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.selrabex.fotoaikeyboard.api3;

public interface ApiError {
}
