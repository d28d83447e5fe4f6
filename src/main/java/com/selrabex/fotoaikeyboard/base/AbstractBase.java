/*
 * Empty abstract base class that declares no fields, constructors or methods.
 */
package com.selrabex.fotoaikeyboard.base;

public abstract class AbstractBase {
}
