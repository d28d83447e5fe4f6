/*
 * Raw ArrayList subclass with no added members, so it behaves exactly as ArrayList.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import java.util.ArrayList;

public final class ObjectList extends ArrayList {
}
