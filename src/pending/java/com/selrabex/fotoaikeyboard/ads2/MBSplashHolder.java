/*
 * Holds a mutable splash handler, null until a caller assigns one.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.mbridge.msdk.out.MBSplashHandler;

public final class MBSplashHolder {

    public MBSplashHandler splashHandler;

}
