/*
 * Binder interface whose DESCRIPTOR, built by turning each '$' into '.', names the result-receiver
 * contract that transactions are checked against.
 */
package com.selrabex.fotoaikeyboard.BsUTWEAMAI;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
