/*
 * Exposes a CustomViewPager to accessibility services. Node info and events report the pager's
 * class name, whether it can scroll, and its page range, while the forward and backward scroll
 * actions move one page through setCurrentItem. Every method reads the pager's adapter and current
 * index directly, so each report reflects the pager's state at the moment of the call.
 */
package com.selrabex.fotoaikeyboard.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.selrabex.fotoaikeyboard.accessibility.NodeInfoCompat;
import com.selrabex.fotoaikeyboard.compat.CompatAccessibilityDelegate;

/**
 * 为ViewPager提供无障碍辅助功能的扩展类。
 * 封装ViewPager的无障碍能力，支持无障碍服务的交互。
 */
public final class PagerAccessibilityDelegate extends CompatAccessibilityDelegate {
    public final CustomViewPager viewPager;

    /**
     * 构造函数，绑定对应的ViewPager实例。
     *
     * @param pager ViewPager实例
     */
    public PagerAccessibilityDelegate(CustomViewPager pager) {
        viewPager = pager;
    }

    /**
     * The node counts as scrollable only when an adapter holds more than one page; an adapter with
     * one page, or no adapter, gives false.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        // 调用默认委托的实现
        delegate.onInitializeAccessibilityNodeInfo(host, info.unwrapped);
        // 设置该视图的类名为ViewPager名称
        info.setClassName(CustomViewPager.class.getName());

        // 设置是否支持滚动
        info.setScrollable(viewPager.mAdapter != null && viewPager.mAdapter.getCount() > 1);

        // 判断是否支持水平向右滚动，如果支持加入向右滚动的动作
        if (viewPager.canScrollHorizontally(1)) {
            // Each direction's action is offered only when canScrollHorizontally allows that
            // direction at the moment node info is built.
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        // 判断是否支持水平向左滚动，如果支持加入向左滚动的动作
        if (viewPager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    /**
     * The parent gets the first chance to handle the action. Otherwise a scroll moves exactly one
     * page from mCurItem, and false is returned when that direction cannot scroll or the action is
     * not a page scroll.
     */
    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // 父类先尝试处理动作
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }

        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: {
                // 判断是否支持向右滚动，滚动到下一个页面
                if (viewPager.canScrollHorizontally(1)) {
                    // For example, from page 2 a forward action requests page 3.
                    viewPager.setCurrentItem(viewPager.mCurItem + 1);
                    return true;
                }
                return false;
            }
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD: {
                // 判断是否支持向左滚动，滚动到上一个页面
                if (viewPager.canScrollHorizontally(-1)) {
                    viewPager.setCurrentItem(viewPager.mCurItem - 1);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // 调用父类实现
        super.onInitializeAccessibilityEvent(host, event);

        // 设置事件类名为ViewPager类名
        event.setClassName(CustomViewPager.class.getName());
        // 设置是否可滚动
        event.setScrollable(viewPager.mAdapter != null && viewPager.mAdapter.getCount() > 1);

        // 如果是滚动事件，添加额外信息
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED && viewPager.mAdapter != null) {
            // For scroll events the from and to indexes are both the current page, so the event
            // names one page out of the adapter's count, such as page 2 of 5.
            event.setItemCount(viewPager.mAdapter.getCount());
            event.setFromIndex(viewPager.mCurItem);
            event.setToIndex(viewPager.mCurItem);
        }
    }
}
