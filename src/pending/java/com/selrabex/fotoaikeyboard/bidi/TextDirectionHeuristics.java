/*
 * Holds four shared heuristics created once at class load. LTR and RTL pass no algorithm, with a
 * false or true flag. FIRST_STRONG_LTR and FIRST_STRONG_RTL pass FirstStrongAlgorithm, also with a
 * false or true flag.
 */
package com.selrabex.fotoaikeyboard.bidi;

public abstract class TextDirectionHeuristics {
    public static final TextDirectionHeuristicImpl FIRST_STRONG_LTR;
    public static final TextDirectionHeuristicImpl FIRST_STRONG_RTL;
    public static final TextDirectionHeuristicImpl LTR;
    public static final TextDirectionHeuristicImpl RTL;

    static {
        LTR = new TextDirectionHeuristicImpl(null, false);
        RTL = new TextDirectionHeuristicImpl(null, true);
        FIRST_STRONG_LTR = new TextDirectionHeuristicImpl(FirstStrongAlgorithm.INSTANCE, false);
        FIRST_STRONG_RTL = new TextDirectionHeuristicImpl(FirstStrongAlgorithm.INSTANCE, true);
    }
}
