/*
 * Zero-argument action whose behaviour is chosen by kind, which each constructor fixes: 0 runs a
 * sticker long-click, 1 runs a regex search, and 2 builds serial descriptors. The fields first,
 * second and index hold a different type under each kind. invoke casts them back according to
 * kind, so each field is only meaningful under the kind that set it.
 */
package com.selrabex.fotoaikeyboard.adapters;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.selrabex.fotoaikeyboard.descriptors.AdInstance;
import com.selrabex.fotoaikeyboard.descriptors.DescriptorBuilders;
import com.selrabex.fotoaikeyboard.descriptors.ObjectKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.runtime.SerialDescriptors;
import com.selrabex.fotoaikeyboard.serial.EnumSerialDescriptor;
import com.selrabex.fotoaikeyboard.text.MatcherResult;
import kotlin.text.Regex;

import java.util.regex.Matcher;

public final class DeferredAction extends Lambda implements Function0 {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 as 2.
     */
    public final int kind;
    public final int index;  // position, match start index or element count
    public final Object first;  // adapter, regex or serial name
    public final Object second;    // model, input or descriptor

    // Clears the adapter's flag and passes the item to its callback
    public DeferredAction(FaceStickerAdapter adapter, int position, FaceStickerDownloadedModel model) {
        super(0);
        this.kind = 0;
        this.first = adapter;
        this.index = position;
        this.second = model;
    }

    // Finds the next match of the regex from the start index
    public DeferredAction(Regex regex, CharSequence input, int startIndex) {
        super(0);
        this.kind = 1;
        this.first = regex;
        this.index = startIndex;
        this.second = input;
    }

    // Builds one object descriptor per element name
    public DeferredAction(int arraySize, String packName, EnumSerialDescriptor folder) {
        super(0);
        this.kind = 2;
        this.index = arraySize;
        this.first = packName;
        this.second = folder;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        Object model = this.second;
        Object adapter = this.first;
        int position = this.index;

        switch (i) {
            case 0:
                FaceStickerAdapter owner = (FaceStickerAdapter) adapter;
                // The flag is cleared before the callback runs, so the callback already sees
                // isLoading as false.
                owner.isLoading = false;

                // Boxed so the position can pass through the untyped Function2.
                Integer pos = position;
                FaceStickerDownloadedModel item = (FaceStickerDownloadedModel) model;

                Function2 onLongClickCallback = owner.onLongClick;
                onLongClickCallback.invoke(pos, item);

                return Unit.INSTANCE;
            case 1:
                Regex regex = (Regex) adapter;
                CharSequence input = (CharSequence) model;

                // getClass() throws NullPointerException on a null regex, so it acts as a null
                // check.
                regex.getClass();
                Intrinsics.checkNotNullParameter(input, "input");
                Matcher matcher = regex.pattern.matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // find(int) resets the matcher and searches from that index. It throws
                // IndexOutOfBoundsException if the index is negative or past the input length.
                // Example: pattern a in bab from index 0 matches at 1, but from index 2 finds
                // nothing and null is returned.
                if (!matcher.find(position)) {
                    return null;
                }
                MatcherResult matchResult = new MatcherResult(matcher, input);
                return matchResult;
            default:
                EnumSerialDescriptor folder = (EnumSerialDescriptor) model;
                // Produces exactly index descriptors, and elementNames must hold at least that
                // many names or the loop throws ArrayIndexOutOfBoundsException. Example: name P
                // with elements x and y and size 2 gives P.x and P.y, each with
                // ObjectKind.INSTANCE, no child descriptors and the EMPTY builder.
                AdInstance[] result = new AdInstance[position];
                for (int i2 = 0; i2 < position; i2++) {
                    result[i2] = SerialDescriptors.buildSerialDescriptor((String) adapter + "." + folder.elementNames[i2], ObjectKind.INSTANCE, new AdInstance[0], DescriptorBuilders.EMPTY);
                }
                return result;
        }
    }
}
