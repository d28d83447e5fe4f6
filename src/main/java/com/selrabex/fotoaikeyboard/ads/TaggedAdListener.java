/*
 * Routes ad library events to an owner object whose type is fixed by variant. Variants 0 and 1
 * hand load and failure results to a Kotlin callback, variants 2 to 7 react to an impression by
 * preloading the next native ad for the owner's screen, and every other pairing falls back to the
 * AdFinishListener default. The owner is cast on each event, so a variant paired with the wrong
 * owner type fails with ClassCastException only when that event fires.
 */
package com.selrabex.fotoaikeyboard.ads;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.emojistyle.dialog.EmojiStyleDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;
import com.selrabex.fotoaikeyboard.stickerpreview.SimpleStickerHolder;
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog;
import com.selrabex.fotoaikeyboard.stickerloop.StickerShareDialog;
import com.selrabex.fotoaikeyboard.stickerloop.StickerUnlockDialog;

public final class TaggedAdListener extends AdFinishListener {
    /**
     * Required type per variant: 0 Function0, 1 Function1 taking a Boolean, 2 EmojiStyleDialog, 3
     * StickerDetailActivity, 4 SimpleStickerHolder, 5 StickerShareDialog, 6 StickerPreviewDialog,
     * 7 StickerUnlockDialog.
     */
    public final Object owner;
    public final int variant;

    public TaggedAdListener(Object owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void adFailed() {
        switch (this.variant) {
            // Variant 1 reports the outcome as a Boolean, false here and true from adLoaded, so
            // one callback learns both results.
            case 1:
                ((Function1) this.owner).invoke(Boolean.FALSE);
                break;
            default:
                super.adFailed();
                break;
        }
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void adLoaded() {
        int i = this.variant;
        Object owner = this.owner;
        switch (i) {
            // Variant 0 hears only about a successful load; its failures go to the superclass
            // default.
            case 0:
                ((Function0) owner).invoke();
                break;
            case 1:
                ((Function1) owner).invoke(Boolean.TRUE);
                break;
            default:
                super.adLoaded();
                break;
        }
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void onAdImpression() {
        int i = this.variant;
        Object owner = this.owner;
        switch (i) {
            case 2:
                BaseActivity emojiActivity = ((EmojiStyleDialog) owner).activity;
                // Unlike the sticker cases, this call passes null for the ad map string, only the
                // screen name, and uses a different flag value.
                AdDisplayHelper.preloadNativeOnBoarding(emojiActivity, ResourceUtils.getString(emojiActivity, R.string.activity_emoji_style), null, true, 52);
                return;
            case 3:
                StickerDetailActivity stickerDetailActivity = (StickerDetailActivity) owner;
                // The ad is loaded for the activity's self reference, while the activity itself is
                // the context for the resource lookups.
                AdDisplayHelper.preloadNativeOnBoarding(stickerDetailActivity.self, ResourceUtils.getString(stickerDetailActivity, R.string.activity_sticker_detail), ResourceUtils.getString(stickerDetailActivity, R.string.ads_map_sticker), true, 48);
                return;
            case 4:
                SimpleStickerHolder simpleStickerHolder = (SimpleStickerHolder) owner;
                BaseActivity holderActivity = simpleStickerHolder.activity;
                AdDisplayHelper.preloadNativeOnBoarding(holderActivity, ResourceUtils.getString(holderActivity, R.string.fragment_simple_sticker), ResourceUtils.getString(simpleStickerHolder.activity, R.string.ads_map_sticker), true, 48);
                return;
            case 5:
                // Cases 5 to 7 reuse the sticker detail screen name, so impressions from these
                // dialogs preload against the same screen as case 3.
                StickerShareDialog stickerShareDialog = (StickerShareDialog) owner;
                BaseActivity shareActivity = stickerShareDialog.activity;
                AdDisplayHelper.preloadNativeOnBoarding(shareActivity, ResourceUtils.getString(shareActivity, R.string.activity_sticker_detail), ResourceUtils.getString(stickerShareDialog.activity, R.string.ads_map_sticker), true, 48);
                return;
            case 6:
                StickerPreviewDialog stickerPreviewDialog = (StickerPreviewDialog) owner;
                BaseActivity previewActivity = stickerPreviewDialog.activity;
                AdDisplayHelper.preloadNativeOnBoarding(previewActivity, ResourceUtils.getString(previewActivity, R.string.activity_sticker_detail), ResourceUtils.getString(stickerPreviewDialog.activity, R.string.ads_map_sticker), true, 48);
                return;
            case 7:
                StickerUnlockDialog stickerUnlockDialog = (StickerUnlockDialog) owner;
                BaseActivity unlockActivity = stickerUnlockDialog.activity;
                AdDisplayHelper.preloadNativeOnBoarding(unlockActivity, ResourceUtils.getString(unlockActivity, R.string.activity_sticker_detail), ResourceUtils.getString(stickerUnlockDialog.activity, R.string.ads_map_sticker), true, 48);
                return;
            // Variants 0 and 1 also land here, leaving impressions to the superclass.
            default:
                super.onAdImpression();
                return;
        }
    }
}
