/*
 * Loads the emoji list once into a process-wide singleton and turns an emoji into a bitmap. The
 * constructor reads each group's raw comma-separated lines into spriteNames (every emoji and
 * variant) and emojis (the first entry of each line), records variants per base emoji and fills
 * the static aliases map. decodeBitmap() maps a group and index to a name, builds the file name
 * from its code points and looks in the applied style's folder or one level below. When no file
 * decodes, it draws the text onto a square bitmap.
 */
package com.selrabex.fotoaikeyboard.emojicore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The emojis of the panel in eight groups (smileys and people, nature, food, activities, travel,
 * objects, symbols, flags), read once from the emoji picker's category lists, where a line holds
 * an emoji followed by its skin-tone variants. Images come from the applied emoji style's folder,
 * one PNG per emoji named by its code points in hex ("1f600", "1f44b-1f3fb"); an emoji the style
 * has no image for is drawn from the system font.
 */
public final class EmojiSource {
    /** Raw category lists per group; the first group joins the smileys and the people lists. */
    private static final int[][] GROUPS = {
            {R.raw.emoji_category_emotions, R.raw.emoji_category_people}, {R.raw.emoji_category_animals_nature},
            {R.raw.emoji_category_food_drink}, {R.raw.emoji_category_activity}, {R.raw.emoji_category_travel_places},
            {R.raw.emoji_category_objects}, {R.raw.emoji_category_symbols}, {R.raw.emoji_category_flags}};
    /**
     * Indexed by group in the same order as GROUPS; a group index must be 0 to 7 for both.
     */
    public static final String[] TITLES = {"Smileys & People", "Animals & Nature", "Food & Drink", "Activities",
            "Travel & Places", "Objects", "Symbols", "Flags"};
    /** Another spelling of an emoji (without the U+FE0F variation selector) to the listed one. */
    public static final HashMap<CharSequence, CharSequence> aliases = new HashMap<>();
    /**
     * Created by get() on its first call and kept for the life of the process.
     */
    private static EmojiSource instance;

    /** Every emoji and variant per group: a sprite's group and position. */
    public final String[][] spriteNames = new String[GROUPS.length][];
    /** The emojis shown per group, without their variants. */
    public final String[][] emojis = new String[GROUPS.length][];
    /**
     * Base emoji to its skin-tone variants; only lines with more than one entry get a key.
     */
    private final HashMap<String, String[]> variants = new HashMap<>();

    private EmojiSource(Context context) {
        // Runs once per process through get(); the static aliases map is filled as a side effect.
        for (int group = 0; group < GROUPS.length; group++) {
            ArrayList<String> all = new ArrayList<>(), shown = new ArrayList<>();
            for (int raw : GROUPS[group]) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        context.getResources().openRawResource(raw), StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        // A line "A,B,C" adds A to the shown list and A, B and C to the sprites;
                        // trim() drops surrounding spaces first.
                        String[] parts = line.trim().split(",");
                        // A blank line splits into one empty string, so it is skipped instead of
                        // being added as an emoji.
                        if (parts[0].isEmpty()) continue;
                        shown.add(parts[0]);
                        for (String part : parts) {
                            all.add(part);
                            if (part.indexOf('\uFE0F') >= 0) aliases.put(part.replace("\uFE0F", ""), part);
                        }
                        if (parts.length > 1) {
                            String[] tones = new String[parts.length - 1];
                            System.arraycopy(parts, 1, tones, 0, tones.length);
                            variants.put(parts[0], tones);
                        }
                    }
                } catch (Exception e) {
                    // A resource that fails to read is logged and skipped; lines read before the
                    // failure stay in the group.
                    e.printStackTrace();
                }
            }
            // Both arrays keep file order, so the first group lists its people lines after its
            // smileys lines.
            spriteNames[group] = all.toArray(new String[0]);
            emojis[group] = shown.toArray(new String[0]);
        }
    }

    /** The emoji list, read on first use. */
    public static synchronized EmojiSource get(Context context) {
        // synchronized on the class, so concurrent first calls still build the list once.
        if (instance == null) {
            instance = new EmojiSource(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * Counts variants too, so it is never below the number of emojis the group shows.
     */
    public int countSprites(int group) {
        return spriteNames[group].length;
    }

    public String[][] getSpriteNames() {
        return spriteNames;
    }

    /** True when the emoji has skin-tone variants. */
    public boolean hasSprite(String name) {
        return variants.containsKey(name);
    }

    /** The skin-tone variants of the emoji, none when it has no variants. */
    public String[] split(String name) {
        String[] tones = variants.get(name);
        // Unknown names get a fresh empty array; known names get the stored array itself, so
        // callers must not change it.
        return tones == null ? new String[0] : tones;
    }

    /**
     * The image of sprite index of group, from the applied style's folder, else drawn from the
     * system font; sampleSize 2 halves it for low-density screens.
     */
    public static Bitmap decodeBitmap(Context context, int group, int index, int sampleSize) {
        // Loads the list on first use; index counts every entry of the group, variants included.
        String name = get(context).spriteNames[group][index];
        StringBuilder code = new StringBuilder();
        // Walks by code point so a surrogate pair counts once; U+FE0F is dropped and the rest are
        // joined with '-' in lower-case hex without padding, so U+2764 U+FE0F becomes 2764.png.
        for (int i = 0; i < name.length(); ) {
            int cp = name.codePointAt(i);
            i += Character.charCount(cp);
            if (cp == 0xFE0F) continue;
            if (code.length() > 0) code.append('-');
            code.append(Integer.toHexString(cp));
        }
        // The style name comes from PreferenceStore2 under the key in
        // R.string.pre_applied_emoji_name, and CursorUtil turns it into a folder path.
        String style = (String) PreferenceStore2.getOrLoad("Google Emoji", context.getString(R.string.pre_applied_emoji_name));
        File file = findImage(new File(CursorUtil.getFilePath(context, style)), code + ".png");
        if (file != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // inSampleSize 2 keeps every second pixel in each direction, a quarter of them; a file
            // that fails to decode falls through to the text fallback.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap != null) return bitmap;
        }
        // sampleSize must be above zero: 64 / 2 gives a 32 px square with 25.6 px text.
        int size = 64 / sampleSize;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyph is centred on size / 2.
        new Canvas(bitmap).drawText(name, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    /** The file in the folder or in one of its sub-folders (a style zip may hold a folder). */
    private static File findImage(File dir, String fileName) {
        File file = new File(dir, fileName);
        if (file.isFile()) return file;
        // Only direct sub-folders are searched, in listFiles order; listFiles returns null when
        // dir is not a readable folder, and then null is returned.
        File[] subDirs = dir.listFiles(File::isDirectory);
        if (subDirs != null) {
            for (File sub : subDirs) {
                if (new File(sub, fileName).isFile()) return new File(sub, fileName);
            }
        }
        return null;
    }
}
