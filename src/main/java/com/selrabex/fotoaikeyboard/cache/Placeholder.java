/*
 * Declares an empty final class in the cache package, with no members.
 */
package com.selrabex.fotoaikeyboard.cache;

public final class Placeholder {
}
