/*
 * Declares an interface that extends IInterface and adds no methods of its own.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import android.os.IInterface;

public interface LicensingInterface extends IInterface
{

}
