/*
 * Declares one abstract JsonReader operation, reached through a static INSTANCE that is null until
 * assigned.
 */
package com.selrabex.fotoaikeyboard.json;

import com.google.gson.stream.JsonReader;

public abstract class NameAdapter {
    public static NameAdapter INSTANCE;

    public abstract void promoteNameToValue(JsonReader receptacle);
}
