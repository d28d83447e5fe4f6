/*
 * A binder interface that declares nothing beyond what IInterface requires.
 */
package com.selrabex.fotoaikeyboard.receiver;

import android.os.IInterface;

public interface ReceiverService extends IInterface {
}
