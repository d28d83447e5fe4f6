/*
 * Starts a layout set build. The constructor takes the editor, or an empty EditorInfo when none is
 * given, and derives its keyboard mode from it. parse then walks a layout set xml resource and
 * records each Element as a KeyboardVariant in params.variants. keyboardMode reads only the class
 * and variation bits of inputType, so flags such as no-suggestions never change the mode. Callers
 * set the other KeyboardParams fields themselves.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.InputType;
import android.util.Xml;
import android.view.inputmethod.EditorInfo;

import com.selrabex.fotoaikeyboard.resources2.KeyboardAttrs;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Collects what a keyboard layout set is built for and reads the set's xml
 * ({@code <KeyboardLayoutSet>} of {@code <Element elementName elementKeyboard/>}).
 */
public final class LayoutSetBuilder {
    public final Context context;
    public final Resources resources;
    public final KeyboardParams params = new KeyboardParams();

    public LayoutSetBuilder(Context context, EditorInfo editorInfo) {
        this.context = context;
        this.resources = context.getResources();
        // A fresh EditorInfo has inputType 0, whose class matches no case, so its mode falls
        // through to 0 (text).
        params.editorInfo = editorInfo != null ? editorInfo : new EditorInfo();
        params.mode = keyboardMode(params.editorInfo);
    }

    /** 0 text, 1 url, 2 email, 3 im, 4 phone, 5 number, 6 date, 7 time, 8 date and time. */
    static int keyboardMode(EditorInfo editorInfo) {
        int inputType = editorInfo.inputType;
        // The variation is only compared inside its own class, because variation values overlap
        // across classes; for example, 0x10 is the date variation of a datetime field but the URI
        // variation of a text field.
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        switch (inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
                return 5;
            case InputType.TYPE_CLASS_DATETIME:
                // A datetime field whose variation is neither date-only nor time-only, such as the
                // normal variation, gets 8.
                return variation == InputType.TYPE_DATETIME_VARIATION_DATE ? 6
                        : variation == InputType.TYPE_DATETIME_VARIATION_TIME ? 7 : 8;
            case InputType.TYPE_CLASS_PHONE:
                return 4;
            case InputType.TYPE_CLASS_TEXT:
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    return 2;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
                    return 1;
                }
                // Any other text variation, passwords included, stays at mode 0; for example,
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_SHORT_MESSAGE gives 3.
                return variation == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE ? 3 : 0;
            default:
                return 0;
        }
    }

    /** Fills params.variants from the layout set xml. */
    public final void parse(Resources res, int xmlId) throws XmlPullParserException, IOException {
        // The try-with-resources block closes the parser on every exit, including the exception
        // thrown for an incomplete element.
        try (XmlResourceParser parser = res.getXml(xmlId)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Only start tags named Element are handled; the root tag, end tags and text
                // events are skipped.
                if (event != XmlPullParser.START_TAG || !"Element".equals(parser.getName())) {
                    continue;
                }
                // The indices below are positions in KeyboardAttrs.attrIdsC as this method uses
                // them: 2 is the element id, 1 the keyboard xml and 0 the more-keys flag. The
                // array is recycled on both exits, before the throw and after the put.
                TypedArray a = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.attrIdsC);
                // A missing id or xml aborts the whole parse. Elements read before it stay in
                // params.variants.
                if (!a.hasValue(2) || !a.hasValue(1)) {
                    a.recycle();
                    throw new XmlPullParserException("Element needs elementName and elementKeyboard" + parser.getPositionDescription());
                }
                KeyboardVariant variant = new KeyboardVariant();
                variant.xmlId = a.getResourceId(1, 0);
                // An absent flag reads as true, the same as KeyboardVariant's initial value.
                variant.optionFlag = a.getBoolean(0, true);
                // A repeated element id overwrites the variant stored before it.
                params.variants.put(a.getInt(2, 0), variant);
                a.recycle();
            }
        }
    }
}
