/*
 * An abstract Binder that implements LicensingInterface and defines a transaction constant of
 * zero.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import android.os.Binder;

public abstract class LicensingStub extends Binder
    implements LicensingInterface
{

    public static final int TRANSACTION = 0;

}
