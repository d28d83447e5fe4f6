/*
 * Subclassing TypeToken keeps the List<? extends Object> type argument available to Gson at
 * runtime.
 */
package com.example.basemodule.room.converter;

public final class Converters$stringToAnyList$1 extends com.google.gson.reflect.TypeToken<java.util.List<? extends java.lang.Object>> {

}
