package com.selrabex.fotoaikeyboard.pager;

/**
 * 封装单个页面项的相关信息，包括位置、宽度比例、偏移和滑动状态。
 */
public final class ItemInfo {
    /**
     * 当前项的数据对象。
     */
    public Object item;

    /**
     * 当前项的位置索引。
     */
    public int position;

    /**
     * 标记该项是否处于滑动状态。
     */
    public boolean scrolling;

    /**
     * 当前项的宽度比例（相对于总宽度）。
     */
    public float widthFactor;

    /**
     * 当前项相对于其理想位置的偏移量。
     */
    public float offset;
}
