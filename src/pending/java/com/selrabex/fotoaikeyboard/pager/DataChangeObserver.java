/*
 * Forwards both change and invalidation notifications from an observed data set to the same
 * refresh call on its CustomViewPager, so the pager treats an invalidated set exactly like a
 * changed one.
 */
package com.selrabex.fotoaikeyboard.pager;

import android.database.DataSetObserver;

/**
 * 数据变化观察者，监听数据集的变化（如数据更新或失效），
 * 并触发ViewPager的数据刷新操作。
 */
public final class DataChangeObserver extends DataSetObserver {
    public final CustomViewPager pager; // ViewPager实例引用

    /**
     * 构造函数。
     *
     * @param pager 目标ViewPager实例
     */
    public DataChangeObserver(CustomViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }
}
