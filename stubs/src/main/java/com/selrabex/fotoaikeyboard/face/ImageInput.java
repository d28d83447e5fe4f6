// Stand-in for ML Kit's FaceDetector interface as an optional Play services module API (ML Kit
// face detection is not served here).
package com.selrabex.fotoaikeyboard.face;

import com.google.android.gms.common.api.OptionalModuleApi;

/** A detector whose module can be checked for and installed through the ModuleInstallClient. */
public interface ImageInput extends OptionalModuleApi {
}
