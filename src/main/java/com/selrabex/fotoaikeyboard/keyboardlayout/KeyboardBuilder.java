/*
 * Turns one keyboard XML into positioned keys in KeyboardOptions. load runs a throwaway probe
 * build to measure the total row height, then parses again with the default row height scaled down
 * if the rows would not fit. Parsing is recursive descent: parseKeyboardContent and
 * parseRowContent loop over elements and pass include, switch and key-style to parseCommon, which
 * re-enters them for included or chosen content. Switch branches that are not chosen are walked
 * with skip set, so the parser stays in step without building keys. Running state (currentY, the
 * edge flags, the row's last key and the row's keys) lets endRow and endKeyboard stretch edge keys
 * out to the paddings.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.binding5.SpacerItem;
import com.selrabex.fotoaikeyboard.keydraw.TextStyle;
import com.selrabex.fotoaikeyboard.keys.KeyIcons;
import com.selrabex.fotoaikeyboard.keys.MoreKeySpec;
import com.selrabex.fotoaikeyboard.resources2.KeyboardAttrs;
import com.selrabex.fotoaikeyboard.text.KeyTextUtils;
import com.selrabex.fotoaikeyboard.util.SharedUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Builds one keyboard from its element xml, the way the stock Android keyboard reads key layouts:
 * {@code <Keyboard>} with {@code <Row>}, {@code <Key>}, {@code <Spacer>}, {@code <include>} of a
 * {@code <merge>}, {@code <switch>}/{@code <case>}/{@code <default>} and {@code <key-style>}.
 * Attribute arrays: KeyboardAttrs attrIdsB (Keyboard), attrIdsG (Keyboard_Key), attrIdsF
 * (Keyboard_Include), attrIdsH (Keyboard_KeyStyle), attrIdsE (Keyboard_Case).
 */
public final class KeyboardBuilder {
    /**
     * Indexed by KeyboardCacheKey.elementId; matchTyped compares a case condition given as names
     * against names[elementId].
     */
    private static final String[] ELEMENT_NAMES = {"alphabet", "alphabetManualShifted",
            "alphabetAutomaticShifted", "alphabetShiftLocked", "alphabetShiftLockShifted", "symbols",
            "symbolsShifted", "phone", "phoneSymbols", "number"};
    /**
     * Indexed by the id's mode, for the same kind of name matching.
     */
    private static final String[] MODE_NAMES = {"text", "url", "email", "im", "phone", "number",
            "date", "time", "datetime"};
    public final KeyboardOptions params;
    private final Context context;
    private final Resources resources;
    /**
     * Top y of the next row; it starts at the top padding and grows by each kept row's height.
     */
    private int currentY;
    /**
     * leftEdge marks that no key has been placed yet in the current row. topEdge stays true until
     * the first row ends.
     */
    private boolean leftEdge, topEdge;
    /**
     * Last key placed in the current row; endRow stretches its right bound to the inner right
     * edge.
     */
    private KeyTarget rightEdgeKey;
    private final ArrayList<KeyTarget> rowKeys = new ArrayList<>();
    /**
     * Holds the keys of the most recently finished row, so endKeyboard can extend their bottoms.
     */
    private final ArrayList<KeyTarget> lastRowKeys = new ArrayList<>();

    public KeyboardBuilder(Context context, KeyboardOptions params) {
        this.context = context;
        this.resources = context.getResources();
        this.params = params;
    }

    /**
     * Builds the keyboard at the height its id gives. The rows share that height, the number row too
     * where the settings add it: a first pass measures the rows at the layout's row height, and rows
     * taller in all than the height are made shorter to fit.
     */
    public final void load(int xmlId, KeyboardCacheKey id) {
        // The probe has its own KeyboardOptions and KeyboardBuildConfig and parses at scale 1, so
        // its keys never reach this builder's params.
        KeyboardBuilder probe = new KeyboardBuilder(context, new KeyboardOptions(new KeyboardBuildConfig()));
        probe.load(xmlId, id, 1);
        // The scale is the available height divided by the measured row total, capped at 1. With a
        // baseHeight of 800 and rows summing to 1000, the scale is 0.8. Rows summing to 600 leave
        // the scale at 1, so rows are never made taller.
        load(xmlId, id, Math.min(1, (float) probe.params.baseHeight / (probe.currentY - probe.params.topPadding)));
    }

    private void load(int xmlId, KeyboardCacheKey id, float rowScale) {
        // This must be set first, because parseKeyboardAttributes and matchCase read the id from
        // themeInfo.
        params.themeInfo = id;
        try (XmlResourceParser parser = resources.getXml(xmlId)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if (!"Keyboard".equals(parser.getName())) {
                        throw new XmlPullParserException("Unknown tag " + parser.getName() + parser.getPositionDescription());
                    }
                    parseKeyboardAttributes(parser);
                    // Scaling runs after the attributes are read and only touches the default row
                    // height; a Row with its own height attribute keeps it unscaled.
                    params.defaultRowHeight = (int) (params.defaultRowHeight * rowScale);
                    currentY = params.topPadding;
                    topEdge = true;
                    // Only the first Keyboard element is parsed; the method returns once its end
                    // tag is reached.
                    parseKeyboardContent(parser, false);
                    return;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parse and IO failures are rethrown unchecked, with the cause kept.
            throw new RuntimeException("Keyboard XML parse error: " + e.getMessage(), e);
        }
    }

    private void parseKeyboardAttributes(XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray keyboardAttr = context.obtainStyledAttributes(attrs, KeyboardAttrs.attrIdsB);
        TypedArray keyAttr = context.obtainStyledAttributes(attrs, KeyboardAttrs.attrIdsG);
        KeyboardCacheKey id = params.themeInfo;
        int height = id.height;
        int width = id.width;
        // Keeps the requested height here; endKeyboard later raises it if the rows need more.
        params.rowCount = height; // the keyboard height: BaseLayoutParams keeps it as rowCount
        params.mode = width; // the keyboard width: BaseLayoutParams keeps it as mode
        // Paddings are fractions of the full height or width; an unset padding is 0.
        params.topPadding = (int) keyboardAttr.getFraction(23, height, height, 0);
        params.bottomPadding = (int) keyboardAttr.getFraction(20, height, height, 0);
        params.leftPadding = (int) keyboardAttr.getFraction(21, width, width, 0);
        params.rightPadding = (int) keyboardAttr.getFraction(22, width, width, 0);
        // Key widths and x positions given as fractions are taken from this inner width.
        params.baseWidth = width - params.leftPadding - params.rightPadding;
        // An unset default key width falls back to a tenth of baseWidth, so 100 for a base of
        // 1000.
        params.defaultKeyWidth = (int) keyAttr.getFraction(KeyRow.KEY_WIDTH, params.baseWidth, params.baseWidth, params.baseWidth / 10f);
        params.horizontalGap = (int) keyboardAttr.getFraction(1, params.baseWidth, params.baseWidth, 0);
        params.gapSize = (int) keyboardAttr.getFraction(26, height, height, 0);
        // One gapSize is added to the space between the paddings, and endKeyboard subtracts one
        // gap from the summed rows, so the two stay consistent.
        params.baseHeight = height - params.topPadding - params.bottomPadding + params.gapSize;
        TypedValue rowHeight = keyboardAttr.peekValue(25);
        // If unset, the default is a quarter of baseHeight. A dimension value is read in pixels,
        // and a fraction is taken of baseHeight, so 25% of 800 gives 200.
        params.defaultRowHeight = rowHeight == null ? params.baseHeight / 4
                : rowHeight.type == TypedValue.TYPE_DIMENSION ? keyboardAttr.getDimensionPixelSize(25, params.baseHeight / 4)
                : (int) keyboardAttr.getFraction(25, params.baseHeight, params.baseHeight, params.baseHeight / 4f);
        params.keyStyle = TextStyle.fromArray(keyAttr);
        params.columnCount = keyboardAttr.getResourceId(24, 0);
        params.maxMoreKeysColumn = keyAttr.getInt(31, 5);
        params.layoutInfo.loadIcons(keyboardAttr);
        // Both arrays are recycled once read; no values are kept from them after this point.
        keyboardAttr.recycle();
        keyAttr.recycle();
    }

    private void parseKeyboardContent(XmlPullParser parser, boolean skip) throws XmlPullParserException, IOException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("Row".equals(tag)) {
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    TypedArray keyboardAttr = context.obtainStyledAttributes(attrs, KeyboardAttrs.attrIdsB);
                    TypedArray keyAttr = context.obtainStyledAttributes(attrs, KeyboardAttrs.attrIdsG);
                    // The row is created at currentY even when skipped, so its content can still
                    // be walked; only a kept row resets the x position and the edge state.
                    KeyRow row = new KeyRow(params, keyboardAttr, keyAttr, currentY);
                    keyboardAttr.recycle();
                    keyAttr.recycle();
                    if (!skip) {
                        row.setXPos(params.leftPadding);
                        leftEdge = true;
                        rightEdgeKey = null;
                        rowKeys.clear();
                    }
                    parseRowContent(parser, row, skip);
                } else if (!parseCommon(parser, null, skip)) {
                    throw new XmlPullParserException("Unknown tag " + tag + parser.getPositionDescription());
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("Keyboard".equals(tag)) {
                    endKeyboard();
                    return;
                }
                // These end tags close content entered from parseSwitch or parseInclude, and
                // returning here hands control back to that caller.
                if ("case".equals(tag) || "default".equals(tag) || "merge".equals(tag)) {
                    return;
                }
                throw new XmlPullParserException("Unknown end tag " + tag + parser.getPositionDescription());
            }
        }
    }

    private void parseRowContent(XmlPullParser parser, KeyRow row, boolean skip) throws XmlPullParserException, IOException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("Key".equals(tag) || "Spacer".equals(tag)) {
                    if (!skip) {
                        parseKey(parser, row, "Spacer".equals(tag));
                    }
                    // Key and Spacer must be empty elements. Their end tag is consumed even when
                    // skipped, so the loop resumes at the next sibling.
                    checkEndTag(tag, parser);
                } else if (!parseCommon(parser, row, skip)) {
                    throw new XmlPullParserException("Unknown tag " + tag + parser.getPositionDescription());
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("Row".equals(tag)) {
                    if (!skip) {
                        // endRow runs only for a kept row, so a skipped row never moves currentY.
                        endRow(row);
                    }
                    return;
                }
                if ("case".equals(tag) || "default".equals(tag) || "merge".equals(tag)) {
                    return;
                }
                throw new XmlPullParserException("Unknown end tag " + tag + parser.getPositionDescription());
            }
        }
    }

    /** include, switch and key-style, allowed both between and inside rows. */
    private boolean parseCommon(XmlPullParser parser, KeyRow row, boolean skip) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        if ("include".equals(tag)) {
            parseInclude(parser, row, skip);
        } else if ("switch".equals(tag)) {
            parseSwitch(parser, row, skip);
        } else if ("key-style".equals(tag)) {
            if (!skip) {
                AttributeSet attrs = Xml.asAttributeSet(parser);
                // Unlike Row and Key, this uses resources.obtainAttributes, so theme styling is
                // not applied to the style's values.
                TypedArray styleAttr = resources.obtainAttributes(attrs, KeyboardAttrs.attrIdsH);
                TypedArray keyAttrs = resources.obtainAttributes(attrs, KeyboardAttrs.attrIdsG);
                String name = styleAttr.getString(1);
                if (name == null) {
                    throw new XmlPullParserException("key-style has no styleName" + parser.getPositionDescription());
                }
                // Styles are keyed by name in params.keyStyles; a later style with the same name
                // replaces the earlier one for keys parsed after it.
                KeyStyle style = new KeyStyle(styleAttr.getString(0), params.keyStyles);
                style.readFrom(keyAttrs);
                params.keyStyles.put(name, style);
                styleAttr.recycle();
                keyAttrs.recycle();
            }
            // Consumes the end tag, so a key-style cannot have children.
            checkEndTag(tag, parser);
        } else {
            return false;
        }
        return true;
    }

    private void parseInclude(XmlPullParser parser, KeyRow row, boolean skip) throws XmlPullParserException, IOException {
        // A skipped include is never opened, so nothing inside it is parsed.
        if (skip) {
            checkEndTag("include", parser);
            return;
        }
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray includeAttr = resources.obtainAttributes(attrs, KeyboardAttrs.attrIdsF);
        TypedArray keyAttr = resources.obtainAttributes(attrs, KeyboardAttrs.attrIdsG);
        int layout = includeAttr.getResourceId(0, 0);
        if (row != null) {
            // Inside a row, the include's keyXPos moves the running x, and its key attributes
            // become defaults for the included keys until popDefaults.
            row.setXPos(row.getKeyX(keyAttr));
            row.pushDefaults(keyAttr);
        }
        includeAttr.recycle();
        keyAttr.recycle();
        // The include element is finished in the outer parser before the included file is read
        // with its own parser.
        checkEndTag("include", parser);
        if (layout == 0) {
            throw new XmlPullParserException("include has no keyboardLayout" + parser.getPositionDescription());
        }
        try (XmlResourceParser included = resources.getXml(layout)) {
            int event;
            while ((event = included.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if (!"merge".equals(included.getName())) {
                        throw new XmlPullParserException("Included keyboard layout must have <merge> root");
                    }
                    // Merge content is parsed as keyboard content or row content depending on
                    // where the include sits, and it returns at the merge end tag.
                    if (row == null) {
                        parseKeyboardContent(included, false);
                    } else {
                        parseRowContent(included, row, false);
                    }
                    // Only the first start tag of the included file is handled, so it must be the
                    // merge root.
                    break;
                }
            }
        }
        if (row != null) {
            row.popDefaults();
        }
    }

    private void parseSwitch(XmlPullParser parser, KeyRow row, boolean skip) throws XmlPullParserException, IOException {
        boolean selected = false;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                boolean matched;
                if ("case".equals(tag)) {
                    matched = matchCase(parser);
                } else if ("default".equals(tag)) {
                    matched = true;
                } else {
                    throw new XmlPullParserException("Unknown tag " + tag + parser.getPositionDescription());
                }
                // The first matching case or default wins; once one is chosen, later branches are
                // walked with skip set. An outer skip carries down, so a switch inside a skipped
                // case builds nothing even if a branch matches.
                boolean skipThis = skip || selected || !matched;
                if (row == null) {
                    parseKeyboardContent(parser, skipThis);
                } else {
                    parseRowContent(parser, row, skipThis);
                }
                // Only the branch taken here counts; a default after a matched case is still
                // skipped.
                selected |= matched;
            } else if (event == XmlPullParser.END_TAG) {
                if ("switch".equals(tag)) {
                    return;
                }
                throw new XmlPullParserException("Unknown end tag " + tag + parser.getPositionDescription());
            }
        }
    }

    /** A case matches when every condition it names holds for the keyboard id. */
    private boolean matchCase(XmlPullParser parser) {
        KeyboardCacheKey id = params.themeInfo;
        TypedArray a = resources.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.attrIdsE);
        Locale locale = id.getLocale();
        // The conditions are chained with &&, so the first failing one stops the rest, and an
        // absent attribute always passes. Index 0 passes only when it is absent or false.
        boolean matched = matchBoolean(a, 0, false)
                && matchBoolean(a, 2, id.floating)
                && (!a.hasValue(3) || a.getInt(3, 0) == id.imeAction())
                && (!a.hasValue(4) || params.layoutInfo.getIconDrawable(KeyIcons.getIconId(a.getString(4))) != null)
                && matchBoolean(a, 5, id.isMultiLine())
                && matchString(a, 6, id.layoutSet)
                && matchTyped(a, 7, id.elementId, ELEMENT_NAMES)
                && (!a.hasValue(8) || a.getInt(8, -1) == id.themeId)
                && matchString(a, 9, locale.getLanguage())
                && matchString(a, 10, locale.toString())
                && matchTyped(a, 11, id.mode, MODE_NAMES)
                && matchBoolean(a, 12, id.navigateNext())
                && matchBoolean(a, 13, id.navigatePrevious())
                && matchBoolean(a, 14, id.passwordInput())
                && matchBoolean(a, 16, id.showNumberRow);
        a.recycle();
        return matched;
    }

    private static boolean matchBoolean(TypedArray a, int index, boolean value) {
        return !a.hasValue(index) || a.getBoolean(index, false) == value;
    }

    private static boolean matchString(TypedArray a, int index, String value) {
        // The attribute lists alternatives separated by '|', so "en|fr" matches "fr". The
        // comparison is exact and case-sensitive.
        return !a.hasValue(index) || Arrays.asList(a.getString(index).split("\\|")).contains(value);
    }

    /** An enum value is compared as a number, a string as '|'-separated names. */
    private static boolean matchTyped(TypedArray a, int index, int value, String[] names) {
        TypedValue v = a.peekValue(index);
        if (v == null) {
            return true;
        }
        if (v.type >= TypedValue.TYPE_FIRST_INT && v.type <= TypedValue.TYPE_LAST_INT) {
            // An integer-typed value is compared directly with the id's number.
            return a.getInt(index, -1) == value;
        }
        // A name match needs the value to index into names, so an id outside the array never
        // matches.
        return value >= 0 && value < names.length && matchString(a, index, names[value]);
    }

    private void parseKey(XmlPullParser parser, KeyRow row, boolean spacer) throws XmlPullParserException {
        TypedArray keyAttr = context.obtainStyledAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.attrIdsG);
        KeyStyle style = KeyStyle.EMPTY;
        // Index 24 names the key's style. A name not yet registered is rejected, so key-style must
        // come before the keys using it in parse order.
        if (keyAttr.hasValue(24)) {
            style = params.keyStyles.get(keyAttr.getString(24));
            if (style == null) {
                throw new XmlPullParserException("Unknown key style: " + keyAttr.getString(24) + parser.getPositionDescription());
            }
        }
        // x is taken before width because fill-right width depends on x. The running x then moves
        // to the key's right edge, so the next key without keyXPos sits directly after it.
        float keyX = row.getKeyX(keyAttr);
        float keyWidth = row.getKeyWidth(keyAttr, keyX);
        row.setXPos(keyX + keyWidth);
        KeyTarget key;
        if (spacer) {
            // A Spacer takes up room in the row but reads no spec, style or labels; it still goes
            // through the edge handling below.
            key = new SpacerItem(Math.round(keyX), row.y, Math.round(keyWidth), row.height);
        } else {
            // The keySpec (index 23) may come from the style; a missing or empty spec rejects the
            // key.
            String spec = style.getString(keyAttr, 23);
            if (TextUtils.isEmpty(spec)) {
                throw new XmlPullParserException("Empty keySpec" + parser.getPositionDescription());
            }
            key = buildKey(spec, keyAttr, style, row, keyX, keyWidth);
        }
        keyAttr.recycle();
        // onAddKey receives the key first, and the edge adjustments below then change that same
        // object's bounds.
        params.onAddKey(key);
        if (leftEdge) {
            // Only the row's first key has its left bound moved to the left padding line.
            key.bounds.left = params.leftPadding;
            leftEdge = false;
        }
        if (topEdge) {
            // Every key of the first row has its top bound moved to the top padding.
            key.bounds.top = params.topPadding;
        }
        // Each key overwrites rightEdgeKey, so at the end of the row it holds the last key placed.
        rightEdgeKey = key;
        rowKeys.add(key);
    }

    private KeyTarget buildKey(String spec, TypedArray keyAttr, KeyStyle style, KeyRow row, float keyX, float keyWidth) {
        // Label flags combine the key's own flags, every style's flags and the row's current
        // defaults.
        int labelFlags = style.getFlags(keyAttr, KeyRow.LABEL_FLAGS) | row.getDefaultKeyLabelFlags();
        // The background type comes from the key, then the style chain, then the row default.
        int backgroundType = style.getInt(keyAttr, KeyRow.BACKGROUND_TYPE, row.getDefaultBackgroundType());
        KeyboardCacheKey id = params.themeInfo;
        Locale locale = id.getLocale();
        // Letters are upper-cased on the shifted alphabet keyboards unless the key preserves case.
        boolean upperCase = id.elementId >= 1 && id.elementId <= 4 && (labelFlags & 0x10000) == 0;
        int iconId = 0;
        // For a spec starting with "!icon/", the icon name is the text after that prefix, cut
        // where SharedUtils.indexOfLabelEnd reports an end; a non-zero icon id leaves the label
        // null.
        if (spec.startsWith("!icon/")) {
            int end = SharedUtils.indexOfLabelEnd(spec);
            iconId = KeyIcons.getIconId((end >= 0 ? spec.substring(0, end) : spec).substring("!icon/".length()));
        }
        String label = iconId != 0 ? null : SharedUtils.getLabel(spec);
        int code = SharedUtils.getCode(spec);
        String outputText = SharedUtils.getOutputText(spec);
        // Label flag bit 0x40000000 drops the value at index 5 (the hint).
        String hint = (labelFlags & 0x40000000) != 0 ? null : style.getString(keyAttr, 5);
        // Upper-casing applies to the label, the code and the output text alike, using the id's
        // locale.
        if (upperCase) {
            label = label == null ? null : KeyTextUtils.toUpperCaseOfLabel(label, locale);
            code = KeyTextUtils.toUpperCaseOfCode(code, locale);
            outputText = outputText == null ? null : KeyTextUtils.toUpperCaseOfLabel(outputText, locale);
        }
        KeyTarget key = new KeyTarget(label, iconId, code, hint, labelFlags, backgroundType,
                Math.round(keyX), row.y, Math.round(keyWidth), row.height, params.horizontalGap, params.gapSize);
        // Key flags (index 4) are OR-ed over the key and its styles, like the label flags.
        key.flags = style.getFlags(keyAttr, 4);
        key.textStyle = TextStyle.fromArray(keyAttr);
        key.outputText = outputText;
        // Label flag bit 0x80000000 is the sign bit, tested with != 0; when it is set,
        // additionalMoreKeys is not merged in.
        key.moreKeys = buildMoreKeys(style.getString(keyAttr, 32),
                (labelFlags & 0x80000000) != 0 ? null : style.getString(keyAttr, 0), upperCase, locale);
        return key;
    }

    /**
     * Splits moreKeys at unescaped commas, puts additionalMoreKeys at its '%' markers (or in front
     * when there are none) and drops control entries such as "!autoColumnOrder!8".
     */
    private static MoreKeySpec[] buildMoreKeys(String moreKeys, String additional, boolean upperCase, Locale locale) {
        ArrayList<String> specs = split(moreKeys);
        ArrayList<String> extra = split(additional);
        // Only the first "%" is replaced. For example, moreKeys "a,%,b" with additional "x,y"
        // gives a,x,y,b; with no marker, it gives x,y,a,b.
        int marker = specs.indexOf("%");
        if (marker >= 0) {
            specs.remove(marker);
            specs.addAll(marker, extra);
        } else {
            specs.addAll(0, extra);
        }
        ArrayList<MoreKeySpec> result = new ArrayList<>();
        for (String spec : specs) {
            // An entry is dropped when it is empty, or when it starts with '!' and has another '!'
            // later, unless it starts with "!icon/" or "!code/". So "!needsDividers!" is dropped
            // and "!code/!x" is kept.
            if (!spec.isEmpty() && !(spec.startsWith("!") && spec.indexOf('!', 1) > 0 && !spec.startsWith("!icon/") && !spec.startsWith("!code/"))) {
                result.add(new MoreKeySpec(spec, upperCase, locale));
            }
        }
        // Returns null rather than an empty array when nothing remains.
        return result.isEmpty() ? null : result.toArray(new MoreKeySpec[0]);
    }

    private static ArrayList<String> split(String text) {
        ArrayList<String> parts = new ArrayList<>();
        // Null or empty text gives no parts.
        if (TextUtils.isEmpty(text)) {
            return parts;
        }
        StringBuilder part = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A backslash is kept together with the char after it, so an escaped comma stays
            // inside its part and the backslash stays in the text; a trailing lone backslash is
            // kept as-is.
            if (c == '\\' && i + 1 < text.length()) {
                part.append(c).append(text.charAt(++i));
            } else if (c == ',') {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        // The last part is always added, so "a," gives "a" and an empty part, which buildMoreKeys
        // then drops.
        parts.add(part.toString());
        return parts;
    }

    private void endRow(KeyRow row) {
        if (rightEdgeKey != null) {
            // The row's last key has its right bound moved to the inner right edge.
            rightEdgeKey.bounds.right = params.mode - params.rightPadding;
            rightEdgeKey = null;
        }
        // Every kept row, including the last, adds its full height, so currentY ends one gap past
        // the last row's keys.
        currentY += row.height;
        topEdge = false;
        lastRowKeys.clear();
        lastRowKeys.addAll(rowKeys);
    }

    private void endKeyboard() {
        // The final height is the larger of the requested height and the row total minus the
        // trailing gap plus the bottom padding. For example, currentY 830 with gap 20 and bottom
        // padding 10 gives 820, which only wins over a smaller id height.
        params.rowCount = Math.max(params.rowCount, currentY - params.gapSize + params.bottomPadding);
        for (KeyTarget key : lastRowKeys) {
            // Keys of the last finished row have their bottom bound moved to the final height plus
            // the bottom padding.
            key.bounds.bottom = params.rowCount + params.bottomPadding;
        }
        // Keys end sorted top to bottom, then left to right, whatever order includes and switches
        // added them in.
        params.keys.sort((a, b) -> a.y != b.y ? Integer.compare(a.y, b.y) : Integer.compare(a.x, b.x));
    }

    private static void checkEndTag(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
        // Reads exactly one event; anything other than this tag's end tag, such as a child or
        // text, fails, which is how empty elements are enforced.
        if (parser.next() != XmlPullParser.END_TAG || !tag.equals(parser.getName())) {
            throw new XmlPullParserException(tag + " must be an empty element" + parser.getPositionDescription());
        }
    }
}
