/*
 * Value object pairing a term with a boxed frequency and distance, so either may be null. Only
 * frequency can be reassigned after construction. toString prints every field, and a null field
 * appears as "null".
 */
package com.selrabex.fotoaikeyboard.dictionary;

public final class DictionaryItem {
    public final String term;
    public Double frequency;
    public final Double distance;

    public DictionaryItem(String str, Double d, Double d2) {
        this.term = str;
        this.frequency = d;
        this.distance = d2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryItem{term='");
        sb.append(this.term);
        sb.append("', frequency=");
        sb.append(this.frequency);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append('}');
        return sb.toString();
    }
}
