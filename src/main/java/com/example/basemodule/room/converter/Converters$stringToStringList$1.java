/*
 * Subclassing TypeToken keeps the List<? extends String> type argument available to Gson at
 * runtime.
 */
package com.example.basemodule.room.converter;

public final class Converters$stringToStringList$1 extends com.google.gson.reflect.TypeToken<java.util.List<? extends java.lang.String>> {

}
