/*
 * Wraps a ContentInfoDelegate fixed at construction and forwards toString to it.
 */
package com.selrabex.fotoaikeyboard.compat;

public final class ContentInfoHolder {
    public final ContentInfoDelegate content;

    @Override
    public final String toString() {
        return this.content.toString();
    }

    public ContentInfoHolder(ContentInfoDelegate content) {
        this.content = content;
    }
}
