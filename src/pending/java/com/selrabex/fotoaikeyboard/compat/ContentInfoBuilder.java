/*
 * Declares a builder that takes extras, flags and a link URI, then produces a ContentInfoHolder.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoHolder build();

    void setExtras(Bundle bundle);

    void setFlags(int i);

    void setLinkUri(Uri uri);
}
