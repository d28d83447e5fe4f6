package com.selrabex.fotoaikeyboard.pager;

/**
 * 分页组件使用的标记接口。
 */
public interface PagerTagMarker {
}
