/*
 * Declares an empty abstract base that subclasses inherit Cloneable from.
 */
package com.selrabex.fotoaikeyboard.proto;

public abstract class Message2 implements Cloneable {
}
