/*
 * Stateless singleton comparator. It compares the keys DownloadedStateMapper gives two items, and
 * places null keys before all non-null ones.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import java.util.Comparator;

/**
 * Orders sticker store items by their downloaded flag (DownloadedStateMapper): items without the
 * flag first, then packs not yet downloaded, then downloaded ones. The sort is stable, so the
 * store order holds within each group.
 */
public final class StickerComparator implements Comparator<Object> {
    public static final StickerComparator INSTANCE = new StickerComparator();

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        Comparable keyA = (Comparable) DownloadedStateMapper.INSTANCE.invoke(a);
        Comparable keyB = (Comparable) DownloadedStateMapper.INSTANCE.invoke(b);
        // Identity check: two null keys, or the same cached Boolean, compare equal without calling
        // compareTo.
        if (keyA == keyB) {
            return 0;
        }
        if (keyA == null) {
            return -1;
        }
        // For example, keys true and false give a positive result, so the item whose key is true
        // sorts after the other.
        return keyB == null ? 1 : keyA.compareTo(keyB);
    }
}
