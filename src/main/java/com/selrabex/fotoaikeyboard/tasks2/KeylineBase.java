/*
 * Abstract base holding a public float start value and end value, with no behaviour of its own.
 */
package com.selrabex.fotoaikeyboard.tasks2;

public abstract class KeylineBase{
    public float startValue;
    public float endValue;
}
