/*
 * Holds a tag with an optional value; the constructor throws on a null tag, while value may be
 * null.
 */
package com.selrabex.fotoaikeyboard.work;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTag {
    public final String tag;
    public final String value;

    public WorkTag(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.tag = str;
        this.value = str2;
    }
}
