/*
 * Config value deserialized from JSON with Gson, whose equality and hash code both delegate to its
 * EmptyKey field.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONObject;

public final class ConfigData
{
    public static final int DEFAULT_VERSION = 0;
    public final EmptyKey key = new EmptyKey();

    public static ConfigData fromJson(JSONObject json)
    {
        try
        {
            Gson gsonParser = new Gson();

            // Convert JSON object string to config data
            final String content = json.toString();
            // Gson parses the JSON text; any failure is logged and yields a default ConfigData
            // instead of propagating the error.
            return (ConfigData) gsonParser.fromJson(content, ConfigData.class);
        }
        catch (Throwable e)
        {
            Logger2.log(e);
            return new ConfigData();
        }
    }

    @Override
    public final boolean equals(Object otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }

        if (otherObject == null)
        {
            return false;
        }

        if (ConfigData.class != otherObject.getClass())
        {
            return false;
        }

        ConfigData other = (ConfigData) otherObject;
        return key.equals(other.key);
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(key);
    }
}
