package com.selrabex.fotoaikeyboard.network;

/**
 * Retrofit service of the asset host (the bare base URL, tasks.ApiDefinitions APP_SERVICE, kept
 * in font.BaseFontFetch). No endpoint of it is called in this app version, so it declares none.
 */
public interface HttpClientHolderProvider {
}
