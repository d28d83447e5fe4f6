package com.selrabex.fotoaikeyboard.colorpicker;

import androidx.preference.Preference;

/**
 * 为偏好设置项提供动态摘要文本的简易接口。
 * <p>
 * 实现该接口的类可以根据偏好项的当前状态或关联数据，
 * 返回适当的摘要字符串（通常显示在偏好项下方）。
 */
public interface SummaryProvider {

    /**
     * 返回与指定偏好项关联的摘要文本。
     *
     * @param preference 目标偏好项对象
     * @return 摘要文本
     */
    CharSequence getSummary(Preference preference);
}
