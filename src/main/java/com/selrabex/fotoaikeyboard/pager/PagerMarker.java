package com.selrabex.fotoaikeyboard.pager;

/**
 * 分页器（Pager）组件的标记接口。
 */
public interface PagerMarker {
}
