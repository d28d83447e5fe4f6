package com.selrabex.fotoaikeyboard.runnable;

import android.view.View;

import com.bumptech.glide.Glide;
import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.BannerOrDialogClickListener;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding5.HourlyBannerCloseListener;

import java.io.File;

/**
 * Kind 10, posted on the keyboard's 24-hour banner row once its picture is cached: shows the
 * cached picture in the row; a tap on it opens the banner's target, its close button hides the
 * row (and returns to the app when redirectOnClose is set).
 */
public final class DispatchRunnable implements Runnable {
    public final FontPanelController host;
    public final RcHourlyBannerManager.Rc24HourBannerManager banner;
    public final File bannerFile;
    public final boolean redirectOnClose;
    public final int kind;

    public DispatchRunnable(FontPanelController host, RcHourlyBannerManager.Rc24HourBannerManager banner, File bannerFile,
                            boolean redirectOnClose, int kind) {
        this.host = host;
        this.banner = banner;
        this.bannerFile = bannerFile;
        this.redirectOnClose = redirectOnClose;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainKeyboardBinding binding = (MainKeyboardBinding) host.viewHolder.extraView;
        Glide.with(host.latinIme).load(bannerFile).into(binding.imageFifth);
        binding.imageFifth.setOnClickListener(new BannerOrDialogClickListener(host, banner, bannerFile, 0));
        binding.imageSixth.setOnClickListener(new HourlyBannerCloseListener(host, banner, bannerFile, redirectOnClose));
        binding.layoutFirst.setVisibility(View.VISIBLE);
    }
}
