/*
 * Builds a fixed list of three hint steps, each a line of text with a drawable, and shows them in
 * a vertical RecyclerView through DrawerMenuAdapter. The back icon, the "Got it" button and the
 * system back press all go to HintHowToUseLambda, told apart only by the index 0, 1 or 2 given to
 * its constructor.
 */
package com.selrabex.fotoaikeyboard.presentation.store.activitys;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.focusdelay.HintHowToUseLambda;
import com.selrabex.fotoaikeyboard.presentation.store.models.HintHowToUse;

import java.util.ArrayList;

import unnamed.DrawerMenuAdapter;

/**
 * Step-by-step hint on using a store feature from the keyboard (the feature is named by the
 * key_is_hint_for extra; text arts is the one the store opens it for). Back and "Got it" close it
 * through the back-ad callback.
 */
public final class HintHowToUseActivity extends BaseActivity {

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_how_to_use);
        // Runs after setContentView, because every findViewById in initViews needs the inflated
        // layout and would return null before it.
        initViews();
    }

    @Override
    public void initViews() {
        // The order of the adds is the order the steps are shown in.
        ArrayList<HintHowToUse> hints = new ArrayList<>();
        hints.add(new HintHowToUse("Open the keyboard in any app", R.drawable.ic_text_art));
        hints.add(new HintHowToUse("Tap the text art icon in the keyboard toolbar", R.drawable.ic_sticker_store_text_art));
        hints.add(new HintHowToUse("Tap a text art to send it", R.drawable.ic_text_art));
        RecyclerView list = findViewById(R.id.rvHints);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new DrawerMenuAdapter(this, hints));
        // The method reference turns the lambda's invoke into a click listener; index 0 picks its
        // branch for the back icon.
        findViewById(R.id.ivBack).setOnClickListener(new HintHowToUseLambda(this, 0)::invoke);
        findViewById(R.id.tvGotIt).setOnClickListener(new HintHowToUseLambda(this, 1)::invoke);
        // Passing this as the lifecycle owner ties the callback to the activity, so it is removed
        // when the activity is destroyed; true registers it enabled.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new HintHowToUseLambda(this, 2));
    }

    @Override
    public void cleanup() {
    }
}
