/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.facebook.appevents;

public final class OooO {}
