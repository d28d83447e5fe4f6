/*
 * Declares an empty final class that holds no state and no methods.
 */
package com.selrabex.fotoaikeyboard.session2;

public final class SessionHolder {
}
