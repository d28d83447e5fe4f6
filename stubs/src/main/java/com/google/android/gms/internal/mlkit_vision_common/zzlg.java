// Stand-in for ML Kit's internal telemetry logger of one ML Kit library (ML Kit is not served
// here; "zzlg" is the SDK's own obfuscated name, which the callers use).
package com.google.android.gms.internal.mlkit_vision_common;

/** The telemetry logger of one ML Kit library, by library name. */
public final class zzlg {
    final String library;

    private zzlg(String library) { this.library = library; }

    public static zzlg zzb(String library) { return new zzlg(library); }
}
