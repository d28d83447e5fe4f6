package com.selrabex.stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.IOException;
import okhttp3.Request;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Input Tools stand-in spells Latin text in Gujarati from its table. */
public class TransliterationServerTest {
    static LocalServers servers;

    @BeforeClass
    public static void start() throws IOException {
        servers = LocalServers.start();
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    static JsonArray candidates(String text) throws IOException {
        String url = System.getProperty("inputtools.url") + "?ime=transliteration_en_gu&text=" + text + "&num=15";
        JsonArray answer = JsonParser.parseString(new String(BackendServerTest.call(new Request.Builder().url(url)))).getAsJsonArray();
        assertEquals("SUCCESS", answer.get(0).getAsString());
        return answer.get(1).getAsJsonArray().get(0).getAsJsonArray().get(1).getAsJsonArray();
    }

    @Test
    public void spellsSyllablesAndKnownWords() throws IOException {
        assertEquals("નમસ્તે", candidates("namaste").get(0).getAsString());
        assertEquals("ઘર", candidates("ghar").get(0).getAsString());
        assertEquals("પ્રેમ", candidates("prem").get(0).getAsString());
    }
}
