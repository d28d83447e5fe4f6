/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.selrabex.fotoaikeyboard.repository;

public interface GifDataSource {
}
