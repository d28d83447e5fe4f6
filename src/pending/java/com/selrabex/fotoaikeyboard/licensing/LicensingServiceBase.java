/*
 * Abstract Binder base for ILicensingService with one transaction-code constant.
 */
package com.selrabex.fotoaikeyboard.licensing;

import android.os.Binder;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingServiceBase extends Binder implements ILicensingService {
    public static final int TRANSACTION_code = 0;
}
