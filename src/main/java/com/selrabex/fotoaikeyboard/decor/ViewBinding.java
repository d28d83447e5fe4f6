package com.selrabex.fotoaikeyboard.decor;

import android.view.View;

/**
 * View 绑定接口，方便获取 View。
 */
public interface ViewBinding {
    /**
     * 获取当前绑定的 View 实例。
     *
     * @return 绑定的 View 对象
     */
    default View getView() {
        return getRoot();
    }

    /** The root view of the bound layout. */
    View getRoot();
}
