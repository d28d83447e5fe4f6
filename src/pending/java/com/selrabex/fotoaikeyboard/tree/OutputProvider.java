/*
 * Supplies an OutputConfig through its single getConfig method.
 */
package com.selrabex.fotoaikeyboard.tree;

public interface OutputProvider {
    OutputConfig getConfig();
}
