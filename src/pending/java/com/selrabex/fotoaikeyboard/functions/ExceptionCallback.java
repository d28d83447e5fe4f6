/*
 * Marker interface adding no members beyond what Callback declares.
 */
package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.lang.Callback;

public interface ExceptionCallback extends Callback {
}
