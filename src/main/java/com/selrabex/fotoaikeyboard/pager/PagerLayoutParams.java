package com.selrabex.fotoaikeyboard.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 分页布局参数，扩展自{@link ViewGroup.LayoutParams}，
 * 用于配置分页视图中子视图的布局属性。
 */
public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    /**
     * 子视图的索引。
     */
    public int childIndex;

    /**
     * 宽度比例。
     */
    public float widthFactor = 0f;

    /**
     * 是否需要测量（measure）该子视图。
     */
    public boolean needsMeasure;

    /**
     * 是否为装饰视图。
     */
    public boolean isDecor;

    /**
     * 重力（gravity）布局属性。
     */
    public int gravity;

    /**
     * 该子视图所在页面的位置索引。
     */
    public int position;

    /**
     * 通过宽和高创建布局参数。
     *
     * @param width  布局宽度
     * @param height 布局高度
     */
    public PagerLayoutParams(int width, int height) {
        // Only width and height are set here. The pager fields keep their defaults: widthFactor 0,
        // isDecor false, needsMeasure false, position 0.
        super(width, height);
    }

    /**
     * 通过上下文和属性集创建布局参数。
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public PagerLayoutParams(Context context, AttributeSet attrs) {
        // The superclass reads only the layout width and height from attrs. None of the
        // pager-specific fields come from XML.
        super(context, attrs);
    }
}
