package com.selrabex.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.basemodule.firebase.rc_model.RCCommonDetailsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import net.lingala.zip4j.ZipFile;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The backend stand-in keeps what is posted and serves zips that the app can open. */
public class BackendServerTest {
    static final OkHttpClient HTTP = new OkHttpClient();
    static LocalServers servers;
    static String api;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void start() throws IOException {
        servers = LocalServers.start();
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(servers.settingsFile.toPath())) {
            settings.load(in);
        }
        RCCommonDetailsModel config = new Gson().fromJson(settings.getProperty("configuration_base_data"), RCCommonDetailsModel.class);
        api = config.getBase_url();
        assertEquals(servers.zipPassword, config.getZip_password());
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    static byte[] call(Request.Builder request) throws IOException {
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return response.body().bytes();
        }
    }

    static JsonObject post(String url, String json, String auth) throws IOException {
        Request.Builder r = new Request.Builder().url(url).post(RequestBody.create(json, MediaType.get("application/json")));
        if (auth != null) r.header("Authorization", auth);
        return JsonParser.parseString(new String(call(r))).getAsJsonObject();
    }

    static JsonObject get(String url) throws IOException {
        return JsonParser.parseString(new String(call(new Request.Builder().url(url)))).getAsJsonObject();
    }

    static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void reactionsAndCommentsAreCountedAndListed() throws IOException {
        post(api + "theme/updateThemeLike", "{\"themeId\":\"t-ocean\",\"isLike\":\"true\",\"deviceId\":\"d1\"}", null);
        post(api + "theme/addThemeComment", "{\"theme\":\"t-ocean\",\"comment\":\"Lovely\",\"rating\":4,\"deviceId\":\"d1\"}", null);
        JsonObject theme = post(api + "theme/getThemeById", "{\"themeId\":\"t-ocean\",\"deviceId\":\"d1\"}", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, theme.get("likeCount").getAsInt());
        assertTrue(theme.get("isLike").getAsBoolean());
        assertEquals(1, theme.get("commentCount").getAsInt());
        JsonObject comment = post(api + "theme/getThemeCommentById", "{\"themeId\":\"t-ocean\"}", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Lovely", comment.get("comment").getAsString());
        post(api + "theme/updateThemeLike", "{\"themeId\":\"t-ocean\",\"isLike\":\"true\",\"deviceId\":\"d1\"}", null);
        assertEquals(0, post(api + "theme/getThemeById", "{\"themeId\":\"t-ocean\"}", null).getAsJsonArray("data").get(0).getAsJsonObject().get("likeCount").getAsInt());
    }

    @Test
    public void themeZipOpensWithTheSettingsPassword() throws Exception {
        String zipUrl = post(api + "theme/getTheme", "{\"category\":\"c-neon\"}", null).getAsJsonArray("data").get(0).getAsJsonObject().get("themeZip").getAsString();
        File zip = tmp.newFile("theme.zip"), dir = tmp.newFolder("theme");
        Files.write(zip.toPath(), call(new Request.Builder().url(zipUrl)));
        try (ZipFile file = new ZipFile(zip, servers.zipPassword.toCharArray())) {
            assertTrue(file.isEncrypted());
            file.extractAll(dir.getPath());
        }
        ThemeInfoModel info = new Gson().fromJson(Files.readString(new File(dir, "t-neon/data.json").toPath()), ThemeInfoModel.class);
        assertEquals("normal_key.png", info.getKeyboard_key_data().getNormal_key());
        assertNotNull(ImageIO.read(new File(dir, "t-neon/key/drawable/main_background.png")));
    }

    @Test
    public void feedbackIsKept() throws IOException {
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("description", "Keys lag")
                .addFormDataPart("image", "shot.png", RequestBody.create(png(), MediaType.get("image/png"))).build();
        JsonObject answer = JsonParser.parseString(new String(call(new Request.Builder().url(api + "feedback/addFeedback").post(form)))).getAsJsonObject();
        assertTrue(answer.get("status").getAsBoolean());
        assertEquals("Keys lag", servers.backend.feedback.get(0).get("description"));
        assertEquals(1, servers.backend.feedback.get(0).get("images"));
    }

    @Test
    public void limitsCountDownAndStickersAreMadeFromTheTemplate() throws IOException {
        String token = post(api + "users/usersCreateToken", "{\"deviceId\":\"d2\"}", null).get("token").getAsString();
        assertEquals(3, token.split("\\.").length);
        assertEquals(1, get(api + "users/getAskAiCallToken?deviceId=d2&isPremiumUser=false").get("callTokenCount").getAsInt());
        assertEquals(2, get(api + "users/getAskAiCallToken?deviceId=d2&isPremiumUser=false").get("callTokenCount").getAsInt());
        assertTrue(get(api + "aiSticker/checkStickerGenerateLimit?isPremiumUser=false&totalStickerLimit=1&deviceId=d2").get("status").getAsBoolean());
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("packId", "as-party").addFormDataPart("packName", "Party")
                .addFormDataPart("targetImage", "me.png", RequestBody.create(png(), MediaType.get("image/png"))).build();
        Request.Builder generate = new Request.Builder().url(api + "aiSticker/generateSticker").header("Authorization", "bearer " + token).post(form);
        String fileUrl = JsonParser.parseString(new String(call(generate))).getAsJsonObject().getAsJsonObject("data").get("fileUrl").getAsString();
        int pictures = 0;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(call(new Request.Builder().url(fileUrl))))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) pictures += ImageIO.read(zip) != null ? 1 : 0;
        }
        assertEquals(2, pictures);
        assertFalse(get(api + "aiSticker/checkStickerGenerateLimit?isPremiumUser=false&totalStickerLimit=1&deviceId=d2").get("status").getAsBoolean());
    }

    @Test
    public void catalogueAndLanguagePackAreServed() throws IOException {
        assertEquals(6, post(api + "homeScreen/getHomeScreen", "{}", null).getAsJsonArray("data").size());
        String sticker = api.replace("v1/", "") + "v1/sticker/getStickerById";
        String stickerZip = post(sticker, "{\"id\":\"s-cats\"}", null).getAsJsonObject("data").get("stickerZip").getAsString();
        String names = "";
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(call(new Request.Builder().url(stickerZip))))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) names += e.getName() + " ";
        }
        assertEquals("sticker_1.png sticker_2.png sticker_3.png ", names);
        assertEquals(1, post(sticker, "{\"id\":\"s-cats\"}", null).getAsJsonObject("data").get("userDownload").getAsInt());
        names = "";
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(call(new Request.Builder().url(api.replace("v1/", "") + "language/language.zip"))))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) names += e.getName() + " ";
        }
        assertTrue(names.contains("language/words_final_1.txt") && names.contains("language/word_prediction.json") && names.contains("language/emoji_suggest.json"));
    }
}
