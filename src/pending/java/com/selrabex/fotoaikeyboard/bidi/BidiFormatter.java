/*
 * Prepares text for display inside a paragraph whose direction is known. unicodeWrap asks a
 * heuristic for the text's direction and may add a leading LRM or RLM mark based on how the text
 * starts. It wraps the text in an LRE or RLE embedding closed by PDF when that direction differs
 * from the context, then may add a trailing mark based on how the text ends. getEntryDirection
 * scans forward and getExitDirection scans backward with DirectionalityIterator, both tracking
 * explicit embedding levels. LTR and RTL are shared instances for the two contexts.
 */
package com.selrabex.fotoaikeyboard.bidi;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter LTR;
    public static final String LRM_STRING;
    public static final BidiFormatter RTL;
    public static final String RLM_STRING;
    /**
     * Only bit 2 is tested; when set, unicodeWrap may emit a leading mark.
     */
    public final int flags;
    public final TextDirectionHeuristic directionHeuristic;
    public final boolean isRtlContext;

    static {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.FIRST_STRONG_LTR;
        // U+200E is the left-to-right mark and U+200F the right-to-left mark.
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');

        // Both shared instances set flag 2, so they emit leading marks.
        LTR = new BidiFormatter(false, 2, textDirectionHeuristicImpl);
        RTL = new BidiFormatter(true, 2, textDirectionHeuristicImpl);

    }

    public BidiFormatter(boolean isRtlContext, int n, TextDirectionHeuristic textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = n;
        this.directionHeuristic = textDirectionHeuristic;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when unknown.
    // Directionality values: 0 L, 1 R, 2 AL, 9 BN, 14 LRE, 15 LRO, 16 RLE, 17 RLO, 18 PDF.
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityIterator iterator = new DirectionalityIterator(charSequence);
        iterator.index = 0;
        // The embedding depth of the first character that ends the forward scan; it stays 0 while
        // only BN chars, embedding controls and top-level neutrals have been read.
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDirection = 0;
        int embeddingLevel = 0;
        while (iterator.index < iterator.length && firstNonEmptyEmbeddingLevel == 0) {
            CharSequence text = iterator.text;
            byte directionality;
            // The same lookup as previousDirectionality, done forward: a high surrogate is joined
            // with the next char into one code point.
            iterator.currentChar = text.charAt(iterator.index);
            if (Character.isHighSurrogate(iterator.currentChar)) {
                int codePoint = Character.codePointAt(text, iterator.index);
                iterator.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                iterator.index++;
                char c = iterator.currentChar;
                if (c < '\u0700') {
                    directionality = DirectionalityIterator.DIRECTIONALITY[c];
                } else {
                    directionality = Character.getDirectionality(c);
                }
            }
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    ++embeddingLevel;
                    embeddingLevelDirection = -1;
                    break;
                case 16:
                case 17:
                    ++embeddingLevel;
                    embeddingLevelDirection = 1;
                    break;
                case 18:
                    --embeddingLevel;
                    embeddingLevelDirection = 0;
                    break;
                default:
                    // At level 0 this stores 0 and the loop goes on, so neutrals at top level are
                    // skipped; inside an embedding, any other class ends the scan.
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
            }
        }

        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        if (embeddingLevelDirection != 0) {
            return embeddingLevelDirection;
        }
        while (iterator.index > 0) {
            switch (iterator.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    break;
                case 18:
                    ++embeddingLevel;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when unknown.
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityIterator iterator = new DirectionalityIterator(charSequence);
        iterator.index = iterator.length;
        int embeddingLevel = 0;
        // The embedding depth of the last non-neutral character, set only once while scanning
        // backward.
        int lastNonEmptyEmbeddingLevel = 0;
        while (iterator.index > 0) {
            byte directionality = iterator.previousDirectionality();
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    break;
                case 18:
                    // A PDF seen from the end opens an embedding level.
                    ++embeddingLevel;
                    break;
                default:
                    // At level 0 this keeps the value 0, so trailing neutrals at top level are
                    // skipped.
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, TextDirectionHeuristic textDirectionHeuristic) {
        String str = "";

        // Null input gives null output.
        if (charSequence == null) {
            return null;
        }
        // The given heuristic's verdict on the whole text; it decides whether an embedding is
        // needed.
        boolean bl = textDirectionHeuristic.isRtl(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if ((this.flags & 2) != 0) {
            TextDirectionHeuristic textDirectionHeuristic2 = bl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            boolean textIsRtl = textDirectionHeuristic2.isRtl(charSequence.length(), charSequence);
            // In an LTR context, an LRM goes first when the text is judged RTL or starts RTL; in
            // an RTL context, an RLM goes first when it is judged LTR or starts LTR; otherwise
            // nothing is added.
            spannableStringBuilder.append(!this.isRtlContext && (textIsRtl || BidiFormatter.getEntryDirection(charSequence) == 1) ? LRM_STRING
                    : this.isRtlContext && (!textIsRtl || BidiFormatter.getEntryDirection(charSequence) == -1) ? RLM_STRING : "");
        }
        // Text whose direction differs from the context is enclosed in RLE (U+202B) or LRE
        // (U+202A) and closed with PDF (U+202C).
        if (bl != this.isRtlContext) {
            spannableStringBuilder.append(bl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean textIsRtl = (bl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence.length(), charSequence);
        // Mirrors the leading mark but uses the exit direction, so neighbouring text in the
        // context direction is not pulled into the wrapped text's run.
        if (!this.isRtlContext && (textIsRtl || BidiFormatter.getExitDirection(charSequence) == 1)) {
            str = LRM_STRING;
        } else if (this.isRtlContext && (!textIsRtl || BidiFormatter.getExitDirection(charSequence) == -1)) {
            str = RLM_STRING;
        }
        spannableStringBuilder.append(str);
        return spannableStringBuilder;
    }
}
