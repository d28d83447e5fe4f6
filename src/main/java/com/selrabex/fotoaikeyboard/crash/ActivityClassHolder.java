/*
 * Serializable holder for an activity class, used as the crash-restart target.
 */
package com.selrabex.fotoaikeyboard.crash;

import java.io.Serializable;

public final class ActivityClassHolder implements Serializable {
    public Class activityClass;
}
