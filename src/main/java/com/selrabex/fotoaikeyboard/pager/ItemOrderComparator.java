package com.selrabex.fotoaikeyboard.pager;

import android.view.View;

import java.util.Comparator;

/**
 * 分页布局项的排序比较器。
 *
 * <p>根据分页布局参数中的属性对视图进行排序：</p>
 * <ul>
 *     <li>非装饰视图排在装饰视图之前</li>
 *     <li>同类视图按照 position 从小到大排序</li>
 * </ul>
 */
public final class ItemOrderComparator implements Comparator {

    /**
     * 比较两个视图对象的排序顺序。
     *
     * @param o1 第一个视图对象，必须是 {@link View} 并设置 {@link PagerLayoutParams}。
     * @param o2 第二个视图对象，同上。
     * @return 负数表示 o1 排在前，0 表示相同，正数表示 o2 排在前。
     */
    @Override
    public final int compare(Object o1, Object o2) {
        // 强制转换为 View 类型
        final View left = (View) o1;
        final View right = (View) o2;

        // 从视图的布局参数中获取 PagerLayoutParams
        final PagerLayoutParams leftParams = (PagerLayoutParams) left.getLayoutParams();
        // A ClassCastException is thrown if either child's params are not PagerLayoutParams, so
        // only pager children can be sorted.
        final PagerLayoutParams rightParams = (PagerLayoutParams) right.getLayoutParams();

        // 如果一个是装饰视图，另一个不是，装饰视图排后面
        if (leftParams.isDecor != rightParams.isDecor) {
            // Page views sort before decor views. Within a group, order is ascending by position:
            // positions 3 and 1 give 2, which puts 1 first.
            return leftParams.isDecor ? 1 : -1;
        } else {
            // 同类视图排序方式根据 position 从小到大排列
            return leftParams.position - rightParams.position;
        }
    }
}
