/*
 * A static holder that cannot be instantiated; the field has no synchronization, so readers see
 * whatever value was last assigned.
 */
package com.selrabex.fotoaikeyboard.api;

/**
 * Values every backend request shares: the app language, sent as the Accept-Language header
 * (set at startup from the stored app language; null sends no header).
 */
public final class ApiEndpoints {
    public static String appLanguage;

    private ApiEndpoints() {
    }
}
