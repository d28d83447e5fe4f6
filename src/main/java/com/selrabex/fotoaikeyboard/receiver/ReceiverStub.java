/*
 * Turns an IBinder into a ReceiverService: asInterface returns the local object when the binder is
 * in this process and implements the interface, and otherwise wraps it in a ReceiverProxy.
 */
package com.selrabex.fotoaikeyboard.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverStub extends Binder implements ReceiverService {
   public static ReceiverService asInterface(IBinder obj) {
      // queryLocalInterface returns null for a binder from another process, which sends it to the
      // proxy branch.
      IInterface receiver = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
      if (receiver != null && (receiver instanceof ReceiverService)) {
         return (ReceiverService)receiver;
      } else {
         ReceiverProxy proxy = new ReceiverProxy();
         proxy.remote = obj;
         return proxy;
      }
   }
}
