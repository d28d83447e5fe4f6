/*
 * Gson TypeToken subclass that fixes the deserialization target type to plain Object.
 */
package com.selrabex.diy.utils;

import com.google.gson.reflect.TypeToken;

public final class CommonsKt$fromJson$1 extends TypeToken<Object> {
}
