/*
 * Builds and skins the key grid of a keyboard preview drawn by a MyView, run as a Runnable whose
 * taskType picks one of two passes. Pass 0 sizes the view, places one CustomKey per entry of
 * keyRows in staggered rows, adds shift, backspace, symbols, enter, emoji, comma, period and
 * language keys into their keySlot fields, and appends everything to keyList before shrinking each
 * rectangle by an inset. Any other taskType walks the same keyList and slots, scales the view's
 * bitmaps to each key's rectangle, falling back to normalKeyBitmap or shiftKeyBitmap where a slot
 * is null, and then requests a redraw. The bitmap pass depends on the layout pass having filled
 * keyList and the slots; before that it finds an empty list and null slots and only invalidates.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.CustomKey;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds no state beyond its two final fields; every result is written into the MyView it was
 * given, so tasks built on one view share its keyList, bounds and slots.
 */
public final class KeyLayoutTask implements Runnable {
    /**
     * Zero selects the layout pass; every other value selects the bitmap pass.
     */
    public final int taskType;
    /**
     * The view is both input (its size, keyRows and bitmap slots) and output (bounds, keyList and
     * the keySlot fields).
     */
    public final MyView view;

    public KeyLayoutTask(MyView view, int taskType) {
        this.taskType = taskType;
        this.view = view;
    }

    @Override
    public final void run() {
        // 0 lays out the key rectangles, any other value applies the scaled key bitmaps
        switch (this.taskType) {
            case 0:
                int flag = MyView.DEFAULT_MODE;
                MyView myView = this.view;
                // When bounds is null the layout still runs, but the five bottom-row keys keep the
                // empty RectF they were built with, because their bottom edge is read from bounds.
                Rect rect = myView.bounds;
                if (rect != null) {
                    rect.set(0, 0, myView.getWidth(), myView.getHeight());
                }
                int width = myView.getWidth();
                int height = myView.getHeight();
                // A view not yet measured reports zero, so the screen width stands in and the key
                // width below is not computed from a zero width.
                if (width == 0) {
                    width = myView.getResources().getDisplayMetrics().widthPixels;
                }
                if (height == 0) {
                    int screenHeight = myView.getResources().getDisplayMetrics().heightPixels;
                    Context context = myView.getViewContext();
                    // The height is a percentage of the screen height read from a string resource,
                    // or 29 when there is no context; the multiply comes before the integer
                    // divide, so a 2000 px screen with 29 gives 580.
                    height = (((context != null ? Integer.parseInt(ResourceUtils.getString(context, R.string.my_view_height)) : 29) * screenHeight) / 100);
                    // Only this fallback path resizes bounds again, so bounds.bottom matches the
                    // computed height that the bottom row uses.
                    if (rect != null) {
                        rect.set(0, 0, width, height);
                    }
                }
                // Both divisions are on ints before the float conversion, so the results are whole
                // pixels: 1080 wide with ten keys in the first row gives 108. The extra row in the
                // height divisor leaves room for the bottom row built below, so three rows in 600
                // px give 150 each.
                float keyWidth = width / myView.keyRows[0].length;
                float rowHeight = height / (myView.keyRows.length + 1);
                String[][] rows = myView.keyRows;
                int rowCount = rows.length;
                // Each row starts further right than the one above: row 0 at x 0, row 1 at half a
                // key, row 2 at one and a half keys. With keyWidth 108 the second key of row 1
                // spans 162 to 270. Rows past index 2 match no branch and keep the empty rect from
                // the constructor.
                for (int row = 0; row < rowCount; row++) {
                    int columnCount = myView.keyRows[row].length;
                    for (int column = 0; column < columnCount; column++) {
                        Context keyContext = myView.getContext();
                        // Each key starts with an empty rect and blank text; the text set from
                        // keyRows later decides its inset and whether the bitmap pass treats it as
                        // a letter.
                        CustomKey customKey = new CustomKey(keyContext, new RectF(), "", null, null, null, null, true);
                        customKey.setText(myView.keyRows[row][column]);
                        if (row != 0) {
                            if (row != 1) {
                                if (row == 2) {
                                    customKey.getRectF().set((column * keyWidth) + (keyWidth * 1.5f), row * rowHeight, (keyWidth * 1.5f) + (column * keyWidth) + keyWidth, (rowHeight * row) + rowHeight);
                                }
                            } else {
                                customKey.getRectF().set((column * keyWidth) + (keyWidth / 2), row * rowHeight, (keyWidth / 2) + (keyWidth * column) + keyWidth, (rowHeight * row) + rowHeight);
                            }
                        } else {
                            customKey.getRectF().set(column * keyWidth, 0 * rowHeight, (column * keyWidth) + keyWidth, (rowHeight * 0) + rowHeight);
                        }
                        // Nothing in this pass clears keyList, so each run of it appends another
                        // full set of keys.
                        myView.keyList.add(customKey);
                    }
                }
                Context shiftContext = myView.getContext();
                CustomKey shiftKey = new CustomKey(shiftContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotE = shiftKey;
                // Shift takes the left one and a half key widths of the band starting at half the
                // height; with three rows that band is row 2, so for height 600 it spans y 300 to
                // 450, beside row 2's 162 px offset.
                shiftKey.getRectF().set(0.0f, height / 2.0f, keyWidth * 1.5f, (height / 2.0f) + rowHeight);
                CustomKey shiftIconTarget = myView.keySlotE;
                Bitmap shiftIcon = BitmapFactory.decodeResource(myView.getResources(), R.drawable.key_icon_shift);
                CustomKey shiftWidthSource = myView.keySlotE;
                float shiftWidth = shiftWidthSource.getRectF().width();
                CustomKey shiftHeightSource = myView.keySlotE;
                // Icons are scaled to half the key's size here, before the inset loop at the end,
                // so they use the uninset rectangle; a 162 by 150 shift key gets an 81 by 75 icon.
                shiftIconTarget.setBKeyFun(Bitmap.createScaledBitmap(shiftIcon, (int) (shiftWidth / 2), (int) (shiftHeightSource.getRectF().height() / 2), false));
                ArrayList keysWithShift = myView.keyList;
                CustomKey shiftToAdd = myView.keySlotE;
                // Icon keys keep blank text, which gives them the blank-text inset and keeps them
                // out of the letter test in the bitmap pass.
                keysWithShift.add(shiftToAdd);
                Context backspaceContext = myView.getContext();
                CustomKey backspaceKey = new CustomKey(backspaceContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotF = backspaceKey;
                // Backspace mirrors shift at the right edge: with width 1080 and keyWidth 108 it
                // spans x 918 to 1080.
                backspaceKey.getRectF().set(width - (1.5f * keyWidth), height / 2.0f, width, (height / 2.0f) + rowHeight);
                CustomKey backspaceIconTarget = myView.keySlotF;
                Bitmap backspaceIcon = BitmapFactory.decodeResource(myView.getResources(), R.drawable.key_icon_backspace);
                CustomKey backspaceWidthSource = myView.keySlotF;
                int backspaceIconWidth = (int) (backspaceWidthSource.getRectF().width() / 2);
                CustomKey backspaceHeightSource = myView.keySlotF;
                backspaceIconTarget.setBKeyFun(Bitmap.createScaledBitmap(backspaceIcon, backspaceIconWidth, (int) (backspaceHeightSource.getRectF().height() / 2), false));
                ArrayList keysWithBackspace = myView.keyList;
                CustomKey backspaceToAdd = myView.keySlotF;
                keysWithBackspace.add(backspaceToAdd);
                // The bottom row runs from height minus one row height down to bounds.bottom; left
                // to right it is symbols, comma, emoji, language, period and enter, and with width
                // 1080 and keyWidth 108 their edges fall at 0, 162, 270, 378, 810, 918 and 1080.
                Context symbolsContext = myView.getContext();
                CustomKey symbolsKey = new CustomKey(symbolsContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotG = symbolsKey;
                if (rect != null) {
                    symbolsKey.getRectF().set(0.0f, height - rowHeight, keyWidth * 1.5f, rect.bottom);
                }
                CustomKey symbolsTextTarget = myView.keySlotG;
                // This text contains non-letters, so the bitmap pass gives this key only the
                // bitmaps of its own slot.
                symbolsTextTarget.setText("?123");
                ArrayList keysWithSymbols = myView.keyList;
                CustomKey symbolsToAdd = myView.keySlotG;
                keysWithSymbols.add(symbolsToAdd);
                Context enterContext = myView.getContext();
                CustomKey enterKey = new CustomKey(enterContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotA = enterKey;
                if (rect != null) {
                    enterKey.getRectF().set(width - (1.5f * keyWidth), height - rowHeight, width, rect.bottom);
                }
                CustomKey enterIconTarget = myView.keySlotA;
                Bitmap enterIcon = BitmapFactory.decodeResource(myView.getResources(), R.drawable.key_icon_enter);
                CustomKey enterWidthSource = myView.keySlotA;
                int enterIconWidth = (int) (enterWidthSource.getRectF().width() / 2);
                CustomKey enterHeightSource = myView.keySlotA;
                enterIconTarget.setBKeyFun(Bitmap.createScaledBitmap(enterIcon, enterIconWidth, (int) (enterHeightSource.getRectF().height() / 2), false));
                ArrayList keysWithEnter = myView.keyList;
                CustomKey enterToAdd = myView.keySlotA;
                keysWithEnter.add(enterToAdd);
                Context emojiContext = myView.getContext();
                CustomKey emojiKey = new CustomKey(emojiContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotC = emojiKey;
                if (rect != null) {
                    emojiKey.getRectF().set((keyWidth * 2.5f), height - rowHeight, (keyWidth * 2.5f) + keyWidth, rect.bottom);
                }
                CustomKey emojiIconTarget = myView.keySlotC;
                Bitmap emojiIcon = BitmapFactory.decodeResource(myView.getResources(), R.drawable.key_icon_emoji);
                CustomKey emojiSizeSource = myView.keySlotC;
                // The emoji icon is square, both sides taken from half the key's height; a 108 by
                // 150 key gets a 75 by 75 icon.
                int emojiIconSize = (int) (emojiSizeSource.getRectF().height() / 2);
                CustomKey emojiHeightSource = myView.keySlotC;
                emojiIconTarget.setBKeyFun(Bitmap.createScaledBitmap(emojiIcon, emojiIconSize, (int) (emojiHeightSource.getRectF().height() / 2), false));
                ArrayList keysWithEmoji = myView.keyList;
                CustomKey emojiToAdd = myView.keySlotC;
                keysWithEmoji.add(emojiToAdd);
                Context commaContext = myView.getContext();
                CustomKey commaKey = new CustomKey(commaContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotD = commaKey;
                if (rect != null) {
                    commaKey.getRectF().set(keyWidth * 1.5f, height - rowHeight, (keyWidth * 1.5f) + keyWidth, rect.bottom);
                }
                CustomKey commaTextTarget = myView.keySlotD;
                commaTextTarget.setText(",");
                ArrayList keysWithComma = myView.keyList;
                CustomKey commaToAdd = myView.keySlotD;
                keysWithComma.add(commaToAdd);
                Context periodContext = myView.getContext();
                CustomKey periodKey = new CustomKey(periodContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotH = periodKey;
                if (rect != null) {
                    periodKey.getRectF().set(width - (2.5f * keyWidth), height - rowHeight, width - (1.5f * keyWidth), rect.bottom);
                }
                CustomKey periodTextTarget = myView.keySlotH;
                periodTextTarget.setText(".");
                ArrayList keysWithPeriod = myView.keyList;
                CustomKey periodToAdd = myView.keySlotH;
                keysWithPeriod.add(periodToAdd);
                Context languageContext = myView.getContext();
                CustomKey languageKey = new CustomKey(languageContext, new RectF(), "", null, null, null, null, true);
                myView.keySlotB = languageKey;
                if (rect != null) {
                    // The language key takes whatever width is left between emoji and period, 432
                    // px in the example, so it stretches with the screen while its neighbours stay
                    // one key wide.
                    languageKey.getRectF().set(keyWidth * 3.5f, height - rowHeight, width - (2.5f * keyWidth), rect.bottom);
                }
                CustomKey languageTextTarget = myView.keySlotB;
                // This label is matched by value in the inset loop below, so changing it also
                // changes which inset the key gets.
                languageTextTarget.setText("English");
                ArrayList keysWithLanguage = myView.keyList;
                CustomKey languageToAdd = myView.keySlotB;
                keysWithLanguage.add(languageToAdd);
                // Runs once after every key is added and shrinks each rect on both sides:
                // blank-text icon keys by 10 horizontally and 16 vertically, the language key by
                // 13 and 20, all others by 8 and 13. A 108 by 150 letter key becomes 92 by 124.
                int size = myView.keyList.size();
                for (int index = 0; index < size; index++) {
                    if (Intrinsics.areEqual(((CustomKey) myView.keyList.get(index)).getText(), "")) {
                        ((CustomKey) myView.keyList.get(index)).getRectF().inset(10.0f, 16.0f);
                    } else if (Intrinsics.areEqual(((CustomKey) myView.keyList.get(index)).getText(), "English")) {
                        ((CustomKey) myView.keyList.get(index)).getRectF().inset(13.0f, 20.0f);
                    } else {
                        ((CustomKey) myView.keyList.get(index)).getRectF().inset(8.0f, 13.0f);
                    }
                }
                // The layout pass ends without assigning key bitmaps or invalidating; a task with
                // another taskType has to follow for the keys to get them.
                return;

            default:
                int defaultFlag = MyView.DEFAULT_MODE;
                MyView currentView = this.view;
                // Each key with non-blank text is tested. The language key's "English" passes the
                // letter test, so it first gets the letter bitmaps, and then its normal and hover
                // bitmaps are replaced from its own slot below while the letter popup stays.
                int keyCount = currentView.keyList.size();
                for (int index = 0; index < keyCount; index++) {
                    if (!Intrinsics.areEqual(((CustomKey) currentView.keyList.get(index)).getText(), "")) {
                        // only keys whose text consists of letters get the letter key bitmaps
                        boolean allLetters = true;
                        String text = ((CustomKey) currentView.keyList.get(index)).getText();
                        int textLength = text.length();
                        int charIndex = 0;
                        // Blank text never reaches this loop; it stops at the first non-letter, so
                        // "?123" fails on its first character.
                        while (true) {
                            if (charIndex >= textLength) {
                                break;
                            }
                            if (!Character.isLetter(text.charAt(charIndex))) {
                                allLetters = false;
                                break;
                            }
                            charIndex++;
                        }
                        // Text like "?123", "," or "." fails the letter test, so those keys only
                        // get bitmaps from their own slot.
                        // As for the special keys below, a key inset to nothing (a preview too small for the insets) keeps its bitmaps.
                        if (allLetters && (int) ((CustomKey) currentView.keyList.get(index)).getRectF().width() > 0 && (int) ((CustomKey) currentView.keyList.get(index)).getRectF().height() > 0) {
                            // Each of normal, hover and popup prefers its own slot and falls back
                            // to normalKeyBitmap, and is stretched with filtering off to the
                            // truncated rect size, for example 92 by 124.
                            ArrayList keysNormal = currentView.keyList;
                            Bitmap letterNormalBitmap = currentView.bitmapSlotG;
                            if (letterNormalBitmap == null) {
                                letterNormalBitmap = currentView.normalKeyBitmap;
                            }
                            ((CustomKey) keysNormal.get(index)).setNormalKeyBmp(Bitmap.createScaledBitmap(letterNormalBitmap, (int) ((CustomKey) currentView.keyList.get(index)).getRectF().width(), (int) ((CustomKey) currentView.keyList.get(index)).getRectF().height(), false));
                            ArrayList keysHover = currentView.keyList;
                            Bitmap letterHoverBitmap = currentView.bitmapSlotH;
                            if (letterHoverBitmap == null) {
                                letterHoverBitmap = currentView.normalKeyBitmap;
                            }
                            ((CustomKey) keysHover.get(index)).setHoverKeyBmp(Bitmap.createScaledBitmap(letterHoverBitmap, (int) ((CustomKey) currentView.keyList.get(index)).getRectF().width(), (int) ((CustomKey) currentView.keyList.get(index)).getRectF().height(), false));
                            ArrayList keysPopup = currentView.keyList;
                            Bitmap letterPopupBitmap = currentView.bitmapSlotO;
                            if (letterPopupBitmap == null) {
                                letterPopupBitmap = currentView.normalKeyBitmap;
                            }
                            ((CustomKey) keysPopup.get(index)).setBPopup(Bitmap.createScaledBitmap(letterPopupBitmap, (int) ((CustomKey) currentView.keyList.get(index)).getRectF().width(), (int) ((CustomKey) currentView.keyList.get(index)).getRectF().height(), false));
                        }
                    }
                }
                // Each special key follows the same steps: read its size from its slot, skip it
                // when the slot is null or the truncated size is zero, because createScaledBitmap
                // rejects a zero dimension, then scale a normal and a hover bitmap to that size.
                // Unlike letter keys, none of them get a popup bitmap here.
                CustomKey shiftSizeKey = currentView.keySlotE;
                int shiftBitmapWidth = shiftSizeKey != null ? (int) shiftSizeKey.getRectF().width() : 0;
                CustomKey shiftHeightKey = currentView.keySlotE;
                int shiftBitmapHeight = shiftHeightKey != null ? (int) shiftHeightKey.getRectF().height() : 0;
                // Shift, backspace, symbols, language and enter fall back to shiftKeyBitmap when
                // their slot bitmap is null.
                Bitmap specialKeyFallback = currentView.shiftKeyBitmap;
                if (shiftBitmapWidth > 0 && shiftBitmapHeight > 0) {
                    CustomKey shiftNormalKey = currentView.keySlotE;
                    if (shiftNormalKey != null) {
                        Bitmap shiftNormalBitmap = currentView.shiftSlotD;
                        if (shiftNormalBitmap == null) {
                            shiftNormalBitmap = specialKeyFallback;
                        }
                        shiftNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(shiftNormalBitmap, shiftBitmapWidth, shiftBitmapHeight, false));
                    }
                    CustomKey shiftHoverKey = currentView.keySlotE;
                    if (shiftHoverKey != null) {
                        Bitmap shiftHoverBitmap = currentView.shiftSlotC;
                        if (shiftHoverBitmap == null) {
                            shiftHoverBitmap = specialKeyFallback;
                        }
                        shiftHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(shiftHoverBitmap, shiftBitmapWidth, shiftBitmapHeight, false));
                    }
                }
                CustomKey backspaceSizeKey = currentView.keySlotF;
                int backspaceBitmapWidth = backspaceSizeKey != null ? (int) backspaceSizeKey.getRectF().width() : 0;
                CustomKey backspaceHeightKey = currentView.keySlotF;
                int backspaceBitmapHeight = backspaceHeightKey != null ? (int) backspaceHeightKey.getRectF().height() : 0;
                if (backspaceBitmapWidth > 0 && shiftBitmapHeight > 0) {
                    CustomKey backspaceNormalKey = currentView.keySlotF;
                    if (backspaceNormalKey != null) {
                        Bitmap backspaceNormalBitmap = currentView.bitmapSlotB;
                        if (backspaceNormalBitmap == null) {
                            backspaceNormalBitmap = specialKeyFallback;
                        }
                        backspaceNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(backspaceNormalBitmap, backspaceBitmapWidth, backspaceBitmapHeight, false));
                    }
                    CustomKey backspaceHoverKey = currentView.keySlotF;
                    if (backspaceHoverKey != null) {
                        Bitmap backspaceHoverBitmap = currentView.bitmapSlotD;
                        if (backspaceHoverBitmap == null) {
                            backspaceHoverBitmap = specialKeyFallback;
                        }
                        backspaceHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(backspaceHoverBitmap, backspaceBitmapWidth, backspaceBitmapHeight, false));
                    }
                }
                CustomKey symbolsSizeKey = currentView.keySlotG;
                int symbolsBitmapWidth = symbolsSizeKey != null ? (int) symbolsSizeKey.getRectF().width() : 0;
                CustomKey symbolsHeightKey = currentView.keySlotG;
                int symbolsBitmapHeight = symbolsHeightKey != null ? (int) symbolsHeightKey.getRectF().height() : 0;
                if (symbolsBitmapWidth > 0 && symbolsBitmapHeight > 0) {
                    CustomKey symbolsNormalKey = currentView.keySlotG;
                    if (symbolsNormalKey != null) {
                        Bitmap symbolsNormalBitmap = currentView.bitmapSlotA;
                        if (symbolsNormalBitmap == null) {
                            symbolsNormalBitmap = specialKeyFallback;
                        }
                        symbolsNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(symbolsNormalBitmap, symbolsBitmapWidth, symbolsBitmapHeight, false));
                    }
                    CustomKey symbolsHoverKey = currentView.keySlotG;
                    if (symbolsHoverKey != null) {
                        Bitmap symbolsHoverBitmap = currentView.bitmapSlotC;
                        if (symbolsHoverBitmap == null) {
                            symbolsHoverBitmap = specialKeyFallback;
                        }
                        symbolsHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(symbolsHoverBitmap, symbolsBitmapWidth, symbolsBitmapHeight, false));
                    }
                }
                CustomKey emojiSizeKey = currentView.keySlotC;
                int emojiBitmapWidth = emojiSizeKey != null ? (int) emojiSizeKey.getRectF().width() : 0;
                CustomKey emojiHeightKey = currentView.keySlotC;
                int emojiBitmapHeight = emojiHeightKey != null ? (int) emojiHeightKey.getRectF().height() : 0;
                // Emoji, comma and period fall back to normalKeyBitmap instead of the shift
                // bitmap.
                Bitmap normalKeyFallback = currentView.normalKeyBitmap;
                if (emojiBitmapWidth > 0 && emojiBitmapHeight > 0) {
                    CustomKey emojiNormalKey = currentView.keySlotC;
                    if (emojiNormalKey != null) {
                        Bitmap emojiNormalBitmap = currentView.bitmapSlotM;
                        if (emojiNormalBitmap == null) {
                            emojiNormalBitmap = normalKeyFallback;
                        }
                        emojiNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(emojiNormalBitmap, emojiBitmapWidth, emojiBitmapHeight, false));
                    }
                    CustomKey emojiHoverKey = currentView.keySlotC;
                    if (emojiHoverKey != null) {
                        Bitmap emojiHoverBitmap = currentView.bitmapSlotK;
                        if (emojiHoverBitmap == null) {
                            emojiHoverBitmap = normalKeyFallback;
                        }
                        emojiHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(emojiHoverBitmap, emojiBitmapWidth, emojiBitmapHeight, false));
                    }
                }
                CustomKey commaSizeKey = currentView.keySlotD;
                int commaBitmapWidth = commaSizeKey != null ? (int) commaSizeKey.getRectF().width() : 0;
                CustomKey commaHeightKey = currentView.keySlotD;
                int commaBitmapHeight = commaHeightKey != null ? (int) commaHeightKey.getRectF().height() : 0;
                if (commaBitmapWidth > 0 && commaBitmapHeight > 0) {
                    CustomKey commaNormalKey = currentView.keySlotD;
                    if (commaNormalKey != null) {
                        Bitmap commaNormalBitmap = currentView.bitmapSlotL;
                        if (commaNormalBitmap == null) {
                            commaNormalBitmap = normalKeyFallback;
                        }
                        commaNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(commaNormalBitmap, commaBitmapWidth, commaBitmapHeight, false));
                    }
                    CustomKey commaHoverKey = currentView.keySlotD;
                    if (commaHoverKey != null) {
                        Bitmap commaHoverBitmap = currentView.bitmapSlotN;
                        if (commaHoverBitmap == null) {
                            commaHoverBitmap = normalKeyFallback;
                        }
                        commaHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(commaHoverBitmap, commaBitmapWidth, commaBitmapHeight, false));
                    }
                }
                CustomKey periodSizeKey = currentView.keySlotH;
                int periodBitmapWidth = periodSizeKey != null ? (int) periodSizeKey.getRectF().width() : 0;
                CustomKey periodHeightKey = currentView.keySlotH;
                int periodBitmapHeight = periodHeightKey != null ? (int) periodHeightKey.getRectF().height() : 0;
                if (periodBitmapWidth > 0 && periodBitmapHeight > 0) {
                    CustomKey periodNormalKey = currentView.keySlotH;
                    if (periodNormalKey != null) {
                        Bitmap periodNormalBitmap = currentView.bitmapSlotJ;
                        if (periodNormalBitmap == null) {
                            periodNormalBitmap = normalKeyFallback;
                        }
                        periodNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(periodNormalBitmap, periodBitmapWidth, periodBitmapHeight, false));
                    }
                    CustomKey periodHoverKey = currentView.keySlotH;
                    if (periodHoverKey != null) {
                        Bitmap periodHoverBitmap = currentView.bitmapSlotI;
                        periodHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(periodHoverBitmap != null ? periodHoverBitmap : normalKeyFallback, periodBitmapWidth, periodBitmapHeight, false));
                    }
                }
                CustomKey languageSizeKey = currentView.keySlotB;
                int languageBitmapWidth = languageSizeKey != null ? (int) languageSizeKey.getRectF().width() : 0;
                CustomKey languageHeightKey = currentView.keySlotB;
                int languageBitmapHeight = languageHeightKey != null ? (int) languageHeightKey.getRectF().height() : 0;
                if (languageBitmapWidth > 0 && languageBitmapHeight > 0) {
                    CustomKey languageNormalKey = currentView.keySlotB;
                    if (languageNormalKey != null) {
                        Bitmap languageNormalBitmap = currentView.bitmapSlotF;
                        if (languageNormalBitmap == null) {
                            languageNormalBitmap = specialKeyFallback;
                        }
                        languageNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(languageNormalBitmap, languageBitmapWidth, languageBitmapHeight, false));
                    }
                    CustomKey languageHoverKey = currentView.keySlotB;
                    if (languageHoverKey != null) {
                        Bitmap languageHoverBitmap = currentView.bitmapSlotE;
                        if (languageHoverBitmap == null) {
                            languageHoverBitmap = specialKeyFallback;
                        }
                        languageHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(languageHoverBitmap, languageBitmapWidth, languageBitmapHeight, false));
                    }
                }
                CustomKey enterSizeKey = currentView.keySlotA;
                int enterBitmapWidth = enterSizeKey != null ? (int) enterSizeKey.getRectF().width() : 0;
                CustomKey enterHeightKey = currentView.keySlotA;
                int enterBitmapHeight = enterHeightKey != null ? (int) enterHeightKey.getRectF().height() : 0;
                if (enterBitmapWidth > 0 && enterBitmapHeight > 0) {
                    CustomKey enterNormalKey = currentView.keySlotA;
                    if (enterNormalKey != null) {
                        Bitmap enterNormalBitmap = currentView.shiftSlotA;
                        if (enterNormalBitmap == null) {
                            enterNormalBitmap = specialKeyFallback;
                        }
                        enterNormalKey.setNormalKeyBmp(Bitmap.createScaledBitmap(enterNormalBitmap, enterBitmapWidth, enterBitmapHeight, false));
                    }
                    CustomKey enterHoverKey = currentView.keySlotA;
                    if (enterHoverKey != null) {
                        Bitmap enterHoverBitmap = currentView.shiftSlotB;
                        // specialKeyFallback is overwritten here only because this is its last
                        // use; moving this block earlier would pass enter's hover bitmap to the
                        // keys after it as their fallback.
                        if (enterHoverBitmap != null) {
                            specialKeyFallback = enterHoverBitmap;
                        }
                        enterHoverKey.setHoverKeyBmp(Bitmap.createScaledBitmap(specialKeyFallback, enterBitmapWidth, enterBitmapHeight, false));
                    }
                }
                // postInvalidate queues a redraw and, unlike invalidate, may be called off the UI
                // thread, so the new bitmaps show whichever thread runs this task.
                currentView.postInvalidate();
                return;
        }
    }
}
