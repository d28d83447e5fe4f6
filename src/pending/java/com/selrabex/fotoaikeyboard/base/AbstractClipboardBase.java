/*
 * Empty abstract class extending ComponentBase; it adds no members.
 */
package com.selrabex.fotoaikeyboard.base;

import com.selrabex.fotoaikeyboard.component.ComponentBase;

public abstract class AbstractClipboardBase extends ComponentBase {
}
