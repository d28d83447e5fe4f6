/*
 * Callback interface told about an Element on add, remove, start and stop.
 */
package com.selrabex.fotoaikeyboard.tree;

public interface NodeListener {
    void onAdd(Element element);

    void onRemove(Element element);

    void onStart(Element element);

    void onStop(Element element);
}
