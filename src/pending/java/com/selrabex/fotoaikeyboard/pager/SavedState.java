/*
 * Carries a pager's current position and its adapter's own saved state through a Parcel, alongside
 * the parent state. writeToParcel writes the parent state, then the position, then the adapter
 * state. The Parcel constructor reads the position and the adapter state back in that same order
 * after the parent constructor has run.
 */
package com.selrabex.fotoaikeyboard.pager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrabex.fotoaikeyboard.parcel.PagerStateCreator;
import com.selrabex.fotoaikeyboard.savedstate.BaseSavedState;

/**
 * 用于保存和恢复ViewPager状态的保存状态类。
 * 支持Android平台的Parcelable机制。
 */
public final class SavedState extends BaseSavedState {
    // 当前页面的索引位置
    public int position;

    // 适配器保存的状态
    public Parcelable adapterState;

    // 类加载器，反序列化时使用
    public ClassLoader classLoader;

    /**
     * 构造函数，用于从Parcel中恢复保存的状态，提供类加载器。
     *
     * @param in 要读取状态的Parcel且不能为 null
     * @param loader 类加载器，如果传入null则使用当前类的ClassLoader
     */
    public SavedState(Parcel in, ClassLoader loader) {
        // The reads below must mirror writeToParcel, taking the position as an int and then the
        // adapter state; reordering one side without the other shifts every value read after it.
        super(in, loader);
        // 如果传入loader为空，使用当前类的ClassLoader
        if (loader == null) {
            // Without a loader, the class's own loader reads the adapter state, and that same
            // loader is then kept in classLoader.
            loader = getClass().getClassLoader();
        }
        // 读取位置索引
        position = in.readInt();
        // 从Parcelable读取适配器的状态
        adapterState = in.readParcelable(loader);
        // 保存类加载器
        classLoader = loader;
    }

    /**
     * 由父状态创建保存状态。
     *
     * @param superState 父类保存的状态
     */
    public SavedState(Parcelable superState) {
        // Used when saving: position stays 0, and adapterState and classLoader stay null until the
        // caller fills them in.
        super(superState);
    }

    @Override
    public String toString() {
        // 返回字符串形式，包括对象的HashCode和当前位置
        return "FragmentPager.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " position=" + position + "}";
    }

    /**
     * A null adapterState is still written as a null parcelable, so the reader finds the layout it
     * expects.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 写入父状态
        out.writeParcelable(superState, flags);
        // 写入位置信息
        out.writeInt(position);
        // 写入适配器状态
        out.writeParcelable(adapterState, flags);
    }

    /**
     * 用于从Parcel创建SavedState对象的静态Creator。
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new PagerStateCreator(5);
}
