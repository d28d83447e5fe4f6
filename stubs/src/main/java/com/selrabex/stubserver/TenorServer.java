package com.selrabex.stubserver;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Tenor's v2/search and v2/autocomplete: searches the small GIF files in
 * stubs/data/gif by the tags and titles listed in stubs/data/tenor.json, and serves the files.
 */
public final class TenorServer {
    /** One GIF of tenor.json. */
    static final class Gif {
        String id;
        String title;
        List<String> tags;
    }

    final HttpServer server;
    private final File gifDir;
    private final List<Gif> gifs;

    TenorServer(File dataDir) throws IOException {
        gifDir = new File(dataDir, "gif");
        gifs = LocalServers.GSON.fromJson(Files.readString(new File(dataDir, "tenor.json").toPath()), new TypeToken<List<Gif>>() {}.getType());
        server = LocalServers.serve(this::handle);
    }

    public String url() {
        return LocalServers.url(server);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = LocalServers.query(ex);
        if (path.startsWith("/media/")) {
            File file = new File(gifDir, new File(path).getName());
            if (file.isFile()) LocalServers.send(ex, 200, "image/gif", Files.readAllBytes(file.toPath()));
            else LocalServers.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        if (q.getOrDefault("key", "").isEmpty()) {
            LocalServers.json(ex, 400, LocalServers.obj("error", LocalServers.obj("code", 400, "message", "API key not valid. Please pass a valid API key.", "status", "INVALID_ARGUMENT")));
            return;
        }
        String term = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        int limit = Math.max(1, Math.min(50, parse(q.get("limit"), 20)));
        if (path.equals("/v2/search")) {
            List<Gif> found = new ArrayList<>();
            for (Gif gif : gifs) if (matches(gif, term)) found.add(gif);
            if (Boolean.parseBoolean(q.get("random"))) Collections.shuffle(found);
            int pos = Math.min(found.size(), Math.max(0, parse(q.get("pos"), 0)));
            int end = Math.min(found.size(), pos + limit);
            List<Object> results = new ArrayList<>();
            for (Gif gif : found.subList(pos, end)) {
                Object media = LocalServers.obj("url", url() + "media/" + gif.id + ".gif", "dims", List.of(1, 1), "size", new File(gifDir, gif.id + ".gif").length());
                results.add(LocalServers.obj("id", gif.id, "title", gif.title, "content_description", gif.title, "tags", gif.tags,
                        "media_formats", LocalServers.obj("gif", media, "tinygif", media)));
            }
            LocalServers.json(ex, 200, LocalServers.obj("results", results, "next", end < found.size() ? String.valueOf(end) : ""));
        } else if (path.equals("/v2/autocomplete")) {
            // Tags that start with the term, the ones carried by most GIFs first
            Map<String, Integer> counts = new TreeMap<>();
            for (Gif gif : gifs) for (String tag : gif.tags) if (tag.startsWith(term)) counts.merge(tag, 1, Integer::sum);
            List<String> results = new ArrayList<>(counts.keySet());
            results.sort((a, b) -> counts.get(b) - counts.get(a));
            LocalServers.json(ex, 200, LocalServers.obj("locale", q.getOrDefault("locale", "en"), "results", results.subList(0, Math.min(limit, results.size()))));
        } else {
            LocalServers.send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Every word of the term must begin a word of the GIF's title or tags. */
    private static boolean matches(Gif gif, String term) {
        String words = " " + (gif.title + " " + String.join(" ", gif.tags)).toLowerCase(Locale.ROOT);
        for (String word : term.split("\\s+")) if (!words.contains(" " + word)) return false;
        return true;
    }

    static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
