/*
 * Reads the input method XML afresh on every loadSubtypes call; nothing is cached. Each subtype
 * tag for localeTag becomes a KeyboardSubtype built from that locale and the layout-set name in
 * its extra value, skipping ones already listed. The result is never empty: no match or a parse
 * error gives a single qwerty subtype.
 */
package com.selrabex.fotoaikeyboard.loaders;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;

import java.util.ArrayList;

/**
 * Lists the keyboard layouts (subtypes) offered for one language: the subtypes of the input method
 * (res/xml/method.xml) with that locale, or a qwerty one when the input method names none.
 */
public final class SubtypeLoader {
    /**
     * The attributes are android:-prefixed, so they are looked up by this namespace URI.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public final String localeTag;
    public final Resources resources;

    public SubtypeLoader(String localeTag, Resources resources) {
        this.localeTag = localeTag;
        this.resources = resources;
    }

    public final ArrayList loadSubtypes() {
        ArrayList<KeyboardSubtype> subtypes = new ArrayList<>();
        try (XmlResourceParser parser = resources.getXml(R.xml.method)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                // Exact string match: a tag whose locale is missing or spelled differently is
                // skipped.
                if (event != XmlResourceParser.START_TAG || !"subtype".equals(parser.getName())
                        || !localeTag.equals(parser.getAttributeValue(ANDROID_NS, "imeSubtypeLocale"))) {
                    continue;
                }
                // The layout set is named in the extra value, e.g. "KeyboardLayoutSet=qwerty,AsciiCapable".
                String layout = "qwerty";
                String extra = parser.getAttributeValue(ANDROID_NS, "imeSubtypeExtraValue");
                // No extra value keeps qwerty; the last KeyboardLayoutSet= part wins, e.g.
                // "AsciiCapable,KeyboardLayoutSet=azerty" gives "azerty".
                for (String part : extra == null ? new String[0] : extra.split(",")) {
                    if (part.startsWith("KeyboardLayoutSet=")) {
                        layout = part.substring("KeyboardLayoutSet=".length());
                    }
                }
                KeyboardSubtype subtype = new KeyboardSubtype(localeTag, layout, null, false, resources);
                if (!subtypes.contains(subtype)) {
                    subtypes.add(subtype);
                }
            }
        } catch (Exception e) {
            // A parse failure drops any subtypes already found, so the qwerty fallback below
            // applies.
            subtypes.clear();
        }
        if (subtypes.isEmpty()) {
            subtypes.add(new KeyboardSubtype(localeTag, "qwerty", null, false, resources));
        }
        return subtypes;
    }
}
