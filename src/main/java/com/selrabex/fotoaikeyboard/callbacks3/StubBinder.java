/*
 * An empty Binder subclass that adds no members or behaviour of its own.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.os.Binder;

public final class StubBinder extends Binder {
}
