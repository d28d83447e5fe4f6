/*
 * Subclassing TypeToken keeps the String[] type argument available to Gson at runtime.
 */
package com.example.basemodule.room.converter;

public final class Converters$fromString$1 extends com.google.gson.reflect.TypeToken<String[]> {

}
