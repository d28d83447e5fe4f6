/*
 * Fills a glyph array owned by the caller in place from a UTF-8 text file, one line per slot, and
 * returns Unit so it can run as a Kotlin Function0. The reader is closed by try-with-resources in
 * every case.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads a downloaded insta font's glyph map (the file-read mode of ThemeDetailsTask): line i of
 * the file, trimmed, becomes glyphs[i]; lines past the end of the array are ignored and a failed
 * read leaves the rest of the array as it was.
 */
public final class GlyphFileReadTask implements Function0<Unit> {
    public final File file;
    public final String[] glyphs;

    public GlyphFileReadTask(File file, String[] glyphs) {
        this.file = file;
        this.glyphs = glyphs;
    }

    @Override
    public Unit invoke() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            for (int i = 0; i < glyphs.length && (line = reader.readLine()) != null; i++) {
                glyphs[i] = line.trim();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
