/*
 * Row holder for the native-ad layout. It keeps the LottieItemBinding and its parent
 * HomeItemAdapter and uses the binding's rootLayout as the item view, with no extra setup.
 */
package com.selrabex.fotoaikeyboard.home2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.LottieItemBinding;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final HomeItemAdapter parentAdapter;
    public final LottieItemBinding binding;

    public NativeAdViewHolder(HomeItemAdapter homeItemAdapter, LottieItemBinding lottieItemBinding) {
        super(lottieItemBinding.rootLayout);
        this.parentAdapter = homeItemAdapter;
        this.binding = lottieItemBinding;
    }
}
