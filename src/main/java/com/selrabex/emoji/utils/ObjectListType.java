/*
 * Gson TypeToken that keeps the generic type List<Object> at runtime for deserialization.
 */
package com.selrabex.emoji.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListType extends TypeToken<List<Object>> {
}
