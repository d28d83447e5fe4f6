package com.selrabex.fotoaikeyboard.pager;

/**
 * 页面变化监听器接口，用于监听ViewPager的页面滚动、选中和滚动状态变化。
 */
public interface PageChangeListener {
    /**
     * 当页面滚动时被调用。
     *
     * @param position               当前页面的位置索引
     * @param positionOffset         当前页面滚动的偏移量
     * @param positionOffsetPixels   偏移的像素值
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 当页面被选择时被调用。
     *
     * @param position 新选中的页面索引
     */
    void onPageSelected(int position);

    /**
     * 页面滚动状态改变时被调用。
     *
     * @param state 新的滚动状态
     */
    void onPageScrollStateChanged(int state);
}
