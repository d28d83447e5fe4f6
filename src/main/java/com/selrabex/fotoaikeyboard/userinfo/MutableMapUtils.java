/*
 * Keeps nine public static strings that any code may read or overwrite. Each stays null until
 * assigned, so a reader running before startup sets them sees null.
 */
package com.selrabex.fotoaikeyboard.userinfo;

/**
 * The signed-in user and app details that startup records once (AppStartupTask) for the in-app
 * feedback and support screens.
 */
public final class MutableMapUtils {
    public static String userName;
    public static String userEmail;
    public static String countryCode;
    public static String token;
    public static String appName;
    public static String appVersion;
    public static String localeCode;
    public static String fcmToken;
    public static String userId;

    private MutableMapUtils() {
    }
}
