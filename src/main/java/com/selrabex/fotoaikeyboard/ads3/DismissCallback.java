package com.selrabex.fotoaikeyboard.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What runs, once, when the rewarded ad's loading dialog is cancelled (DismissListener). */
public interface DismissCallback extends Function0<Unit> {
}
