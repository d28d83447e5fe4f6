/*
 * Binder interface type adding nothing beyond IInterface's own members.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.IInterface;

public interface AidlBinderInterface extends IInterface {
}
