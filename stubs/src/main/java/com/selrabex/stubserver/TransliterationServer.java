package com.selrabex.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Input Tools' transliteration request
 * (inputtools/request?ime=transliteration_en_LANG&text=...&num=N). It spells the Latin text in the
 * target script from the table stubs/data/transliteration_LANG.txt, syllable by syllable, and
 * answers in the service's shape: ["SUCCESS",[[text,[candidates],[],{"candidate_type":[...]}]]].
 */
public final class TransliterationServer {
    final HttpServer server;
    private final File dataDir;

    TransliterationServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = LocalServers.serve(this::handle);
    }

    public String url() {
        return LocalServers.url(server);
    }

    /** The table of one language: letters of each kind, and whole words. */
    private static final class Table {
        final Map<String, String[]> vowels = new HashMap<>();
        final Map<String, String> consonants = new HashMap<>();
        final Map<String, String> words = new HashMap<>();
        String joiner = "";
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = LocalServers.query(ex);
        String ime = q.getOrDefault("ime", "");
        File file = new File(dataDir, "transliteration_" + ime.substring(ime.lastIndexOf('_') + 1) + ".txt");
        if (!ex.getRequestURI().getPath().equals("/inputtools/request") || !ime.startsWith("transliteration_en_") || !file.isFile()) {
            LocalServers.json(ex, 200, List.of("FAILED_TO_PARSE_REQUEST_BODY"));
            return;
        }
        Table table = new Table();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 2 || line.startsWith("#")) continue;
            if (f[0].equals("j")) table.joiner = f[1];
            else if (f[0].equals("v")) table.vowels.put(f[1], new String[]{f[2], f.length > 3 && !f[3].equals("-") ? f[3] : ""});
            else if (f[0].equals("c")) table.consonants.put(f[1], f[2]);
            else table.words.put(f[1], f[2]);
        }
        String text = q.getOrDefault("text", "");
        Set<String> candidates = new LinkedHashSet<>();
        String known = table.words.get(text.trim().toLowerCase(Locale.ROOT));
        if (known != null) candidates.add(known);
        candidates.add(spell(table, text, false));
        candidates.add(spell(table, text, true));
        List<String> list = new ArrayList<>(candidates);
        list = list.subList(0, Math.max(1, Math.min(list.size(), TenorServer.parse(q.get("num"), list.size()))));
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) types.add(0);
        LocalServers.json(ex, 200, List.of("SUCCESS", List.of(List.of(text, list, List.of(), LocalServers.obj("candidate_type", types)))));
    }

    /**
     * Spells the text by longest match: a consonant after a consonant joins it with the table's
     * joiner (the virama), a vowel after a consonant becomes its sign. With longEnd, a final short
     * "a" is spelt long.
     */
    private static String spell(Table table, String text, boolean longEnd) {
        String s = text.toLowerCase(Locale.ROOT);
        if (longEnd && s.endsWith("a") && !s.endsWith("aa")) s += "a";
        StringBuilder out = new StringBuilder();
        boolean afterConsonant = false;
        for (int i = 0; i < s.length(); ) {
            int n = Math.min(3, s.length() - i);
            while (n > 0 && !table.vowels.containsKey(s.substring(i, i + n)) && !table.consonants.containsKey(s.substring(i, i + n))) n--;
            if (n == 0) {
                out.append(s.charAt(i++));
                afterConsonant = false;
                continue;
            }
            String part = s.substring(i, i + n);
            i += n;
            String consonant = table.consonants.get(part);
            if (consonant != null) {
                if (afterConsonant) out.append(table.joiner);
                out.append(consonant);
                afterConsonant = true;
            } else {
                out.append(table.vowels.get(part)[afterConsonant ? 1 : 0]);
                afterConsonant = false;
            }
        }
        return out.toString();
    }
}
