/*
 * Inflates ExploreBinding, then hands the work to CrossPromotionHandler instances told apart by an
 * integer. One handles the back button, one handles system back, and one fills the screen from the
 * current Remote Config cross-promotion.
 */
package com.example.presentation.aiAvatar.activities;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.adapter.ExploreMoreAdapter;
import com.selrabex.fotoaikeyboard.avatar.CrossPromotionHandler;
import com.selrabex.fotoaikeyboard.binding.ExploreBinding;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;

/**
 * The "explore more" screen: the cross-promotion banners from Remote Config in a list; a tap on
 * a banner opens its link (see CrossPromotionHandler).
 */
public final class CrossPromotionExploreActivity extends AppCompatActivity {
    /** Marker read by the screen's helpers; it carries no state. */
    public static final int DEFAULT_INDEX = 0;
    public ExploreBinding binding;
    /**
     * onCreate never assigns this field.
     */
    public ExploreMoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExploreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One handler object serves every back-button click.
        CrossPromotionHandler back = new CrossPromotionHandler(this, 1);
        binding.backButton.setOnClickListener(back::invoke);
        // System back uses a separate handler, enabled from the start and bound to this activity's
        // lifecycle.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new CrossPromotionHandler(this, 2));
        // Filling runs once, synchronously in onCreate, with the promotion as read at that moment.
        // Later Remote Config updates don't refresh the list.
        new CrossPromotionHandler(this, 0).invoke(RemoteConfigManager.Companion.get().getCrossPromotion(this));
    }
}
