package com.selrabex.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import okhttp3.Request;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Tenor stand-in finds its GIFs by tag, pages them and completes tags. */
public class TenorServerTest {
    static LocalServers servers;

    @BeforeClass
    public static void start() throws IOException {
        servers = LocalServers.start();
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    @Test
    public void searchesByTagAndPages() throws IOException {
        String tenor = System.getProperty("tenor.url");
        JsonObject first = BackendServerTest.get(tenor + "v2/search?key=k&q=happy&limit=1&client_key=app");
        assertEquals("happy-dance", first.getAsJsonArray("results").get(0).getAsJsonObject().get("id").getAsString());
        JsonObject second = BackendServerTest.get(tenor + "v2/search?key=k&q=happy&limit=1&pos=" + first.get("next").getAsString());
        JsonObject gif = second.getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("good-morning", gif.get("id").getAsString());
        assertEquals("", second.get("next").getAsString());
        String url = gif.getAsJsonObject("media_formats").getAsJsonObject("tinygif").get("url").getAsString();
        assertNotNull(ImageIO.read(new ByteArrayInputStream(BackendServerTest.call(new Request.Builder().url(url)))));
        assertEquals("happy", BackendServerTest.get(tenor + "v2/autocomplete?key=k&q=ha&limit=5").getAsJsonArray("results").get(0).getAsString());
        assertEquals(400, BackendServerTest.get(tenor + "v2/search?q=happy").getAsJsonObject("error").get("code").getAsInt());
    }
}
