/*
 * Builds the upload-photos screen in onCreate and releases its resources again in cleanup and
 * onDestroy. onCreate inflates the layout and looks up a long, fixed list of child views by ID. If
 * any one of them is absent it throws a NullPointerException naming it. When all are present it
 * builds a SettingsBinding from the root and the looked-up views and shows the root. It then wires
 * window insets, a screen-view log, an activity-result launcher, remote config values, a
 * back-press callback, a back ad, an intent flag and header click handlers. The binding and the
 * launcher are the state shared with cleanup and onDestroy, which unregister the launcher and
 * clear both fields, and the order of steps inside onCreate matters for findViewById and for
 * launcher registration.
 */
package com.example.commons.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.base.Presenter;
import com.selrabex.fotoaikeyboard.binding.SettingsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import com.selrabex.fotoaikeyboard.callbacks.UploadResultCallback;
import com.selrabex.fotoaikeyboard.callbacks4.ClickListener;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import androidx.core.view.ViewCompat;
import androidx.activity.OnBackPressedDispatcherKt;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.lifecycle.ActivityHelper;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;

import java.util.WeakHashMap;

/**
 * Overrides the BaseActivity hooks getViewModel, cleanup and initViews alongside the lifecycle
 * methods onCreate and onDestroy. The mutable fields below are mostly written during onCreate and
 * cleared again on teardown, so their values depend on where the activity is in its lifecycle.
 */
public final class UploadPhotosActivity extends BaseActivity {
    /**
     * A static final int initialised with a literal is a compile-time constant, so Java copies the
     * value 0 into every class that reads it; changing it here only takes effect in those classes
     * once they are recompiled too.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kotlin's Lazy runs the ViewModelFactory only on the first getValue call and returns the
     * cached result afterwards. LazyThreadSafetyMode.NONE adds no locking, so two threads making
     * that first call at the same moment could each run the factory; the value should be requested
     * from a single thread.
     */
    public final Lazy presenterLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 2));
    /**
     * Null until onCreate has found every required view, and null again once onDestroy has run;
     * any code that reads it outside onCreate has to handle both null windows.
     */
    public SettingsBinding binding;
    /**
     * Created in onCreate and released in both cleanup and onDestroy. Each release step
     * unregisters and then nulls the field, so whichever of the two runs second sees null and
     * skips the unregister call.
     */
    public ActivityResultLauncher photoResultLauncher;
    /**
     * Starts as a freshly constructed instance, so the field is not null before onCreate runs;
     * onCreate then swaps in the instance that RemoteConfigManager returns for this activity, and
     * anything read earlier sees only the default object.
     */
    public RcAiToolsParamControl aiToolsParamControl = new RcAiToolsParamControl();

    /**
     * Stays false until onCreate reads the launching intent; with no intent, or an intent lacking
     * the extra, it remains false.
     */
    public boolean isFromSticker = false;

    /**
     * Hands BaseActivity the presenter held in presenterLazy, so the first call is the one that
     * actually runs ViewModelFactory and later calls get the same object back.
     */
    @Override
    public final BaseViewModel getViewModel() {
        // The Lazy here is untyped, so the factory's result is only checked at this cast: if the
        // factory produced anything other than a Presenter, the ClassCastException appears on this
        // line rather than where the object was made.
        return (Presenter) this.presenterLazy.getValue();
    }

    /**
     * Releases the activity-result launcher. Unregistering drops its callback from the activity's
     * result registry, so UploadResultCallback is not invoked for results that arrive afterwards.
     */
    @Override
    public final void cleanup() {
        // Reading the field into a local once means the null check and the unregister call act on
        // the same object even if the field is reassigned in between.
        ActivityResultLauncher activityLauncher = this.photoResultLauncher;
        if (activityLauncher != null) {
            // Reached only when a launcher was registered; with no launcher there is nothing to
            // release.
            activityLauncher.unregister();
        }
        // Cleared on both branches, so after cleanup the field is null on every path, and a later
        // cleanup or onDestroy does nothing further with it.
        this.photoResultLauncher = null;
    }

    /**
     * Empty body; this screen does all of its view setup inside onCreate, so calling this hook has
     * no effect for it.
     */
    @Override
    public final void initViews() {
    }

    /**
     * Each lookup first stores its ID in i and then calls requireView; a non-null result opens the
     * next nested block. Only after the last title view is found does control reach the setup
     * code, which ends in a return. Any null result skips the rest of the nesting and lands on the
     * throw at the end, with i still naming the failed view. Example: if imgLighting were absent
     * from the layout, every earlier lookup succeeds, i becomes R.id.imgLighting, the null check
     * fails, and the method throws before setContentView, so nothing is shown.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires every onCreate override to call the superclass. bundle is null on a
        // fresh start and carries the saved state when the activity is being recreated.
        super.onCreate(bundle);
        ActivityHelper.attach(this);
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // not yet attached to any window; its layout params are not resolved against a parent
        // here. It becomes visible only through setContentView further down.
        View inflate = getLayoutInflater().inflate(R.layout.activity_upload_photos, null, false);
        // Every required child is looked up in turn; the first missing one ends in the exception below.
        int i = R.id.btnSelectImage;
        // The result is cast before it is null-checked. Casting null never throws, so a missing
        // view still reaches the null branch, while a present view of a different class fails
        // right here with ClassCastException instead of the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewHelper.requireView(R.id.btnSelectImage, inflate);
        if (constraintLayout != null) {
            // The clDetails1 to clDetails6 lookups repeat the same step six times. Their order
            // only decides which ID is reported when several are missing: with clDetails2 and
            // clDetails5 both absent, the message names clDetails2 and the later lookup is never
            // attempted.
            i = R.id.clDetails1;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewHelper.requireView(R.id.clDetails1, inflate);
            if (constraintLayout2 != null) {
                i = R.id.clDetails2;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewHelper.requireView(R.id.clDetails2, inflate);
                if (constraintLayout3 != null) {
                    i = R.id.clDetails3;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewHelper.requireView(R.id.clDetails3, inflate);
                    if (constraintLayout4 != null) {
                        i = R.id.clDetails4;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewHelper.requireView(R.id.clDetails4, inflate);
                        if (constraintLayout5 != null) {
                            i = R.id.clDetails5;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewHelper.requireView(R.id.clDetails5, inflate);
                            if (constraintLayout6 != null) {
                                i = R.id.clDetails6;
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewHelper.requireView(R.id.clDetails6, inflate);
                                if (constraintLayout7 != null) {
                                    // Adding another required view means adding three things in
                                    // the same shape: assign its ID to i, call requireView, and
                                    // open a nested if. If the i assignment is left out, a failure
                                    // of the new lookup would be reported under the previous
                                    // view's ID.
                                    i = R.id.clGoodPhotos;
                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewHelper.requireView(R.id.clGoodPhotos, inflate);
                                    if (constraintLayout8 != null) {
                                        i = R.id.clGroupPhoto;
                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewHelper.requireView(R.id.clGroupPhoto, inflate);
                                        if (constraintLayout9 != null) {
                                            i = R.id.clLowQuality;
                                            ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewHelper.requireView(R.id.clLowQuality, inflate);
                                            if (constraintLayout10 != null) {
                                                i = R.id.clNotGood1;
                                                ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewHelper.requireView(R.id.clNotGood1, inflate);
                                                if (constraintLayout11 != null) {
                                                    i = R.id.clNotGood2;
                                                    ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewHelper.requireView(R.id.clNotGood2, inflate);
                                                    if (constraintLayout12 != null) {
                                                        i = R.id.clNotGood3;
                                                        ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewHelper.requireView(R.id.clNotGood3, inflate);
                                                        if (constraintLayout13 != null) {
                                                            // clNotGoodPhotos1 and clNotGoodPhotos2 are checked
                                                            // like the others; a lookup that succeeds only
                                                            // proves the view exists under that ID somewhere
                                                            // beneath the root.
                                                            i = R.id.clNotGoodPhotos1;
                                                            ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewHelper.requireView(R.id.clNotGoodPhotos1, inflate);
                                                            if (constraintLayout14 != null) {
                                                                i = R.id.clNotGoodPhotos2;
                                                                ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewHelper.requireView(R.id.clNotGoodPhotos2, inflate);
                                                                if (constraintLayout15 != null) {
                                                                    i = R.id.clSelectImage;
                                                                    // This ID is cast to MaterialCardView rather than
                                                                    // ConstraintLayout, so the layout must declare a
                                                                    // MaterialCardView, or a subclass of it, under
                                                                    // clSelectImage; a ConstraintLayout there would
                                                                    // throw ClassCastException here.
                                                                    MaterialCardView materialCardView = (MaterialCardView) ViewHelper.requireView(R.id.clSelectImage, inflate);
                                                                    if (materialCardView != null) {
                                                                        // The three clSelectedImages containers are looked
                                                                        // up in order 1, 2, 3; if more than one is missing,
                                                                        // the lowest number is the one reported.
                                                                        i = R.id.clSelectedImages1;
                                                                        ConstraintLayout constraintLayout16 = (ConstraintLayout) ViewHelper.requireView(R.id.clSelectedImages1, inflate);
                                                                        if (constraintLayout16 != null) {
                                                                            i = R.id.clSelectedImages2;
                                                                            ConstraintLayout constraintLayout17 = (ConstraintLayout) ViewHelper.requireView(R.id.clSelectedImages2, inflate);
                                                                            if (constraintLayout17 != null) {
                                                                                i = R.id.clSelectedImages3;
                                                                                ConstraintLayout constraintLayout18 = (ConstraintLayout) ViewHelper.requireView(R.id.clSelectedImages3, inflate);
                                                                                if (constraintLayout18 != null) {
                                                                                    // clSideFace and the clSubType containers that
                                                                                    // follow are checked in the same way before the top
                                                                                    // view; a missing one stops the chain at that point.
                                                                                    i = R.id.clSideFace;
                                                                                    ConstraintLayout constraintLayout19 = (ConstraintLayout) ViewHelper.requireView(R.id.clSideFace, inflate);
                                                                                    if (constraintLayout19 != null) {
                                                                                        i = R.id.clSubType1;
                                                                                        ConstraintLayout constraintLayout20 = (ConstraintLayout) ViewHelper.requireView(R.id.clSubType1, inflate);
                                                                                        if (constraintLayout20 != null) {
                                                                                            i = R.id.clSubType2;
                                                                                            ConstraintLayout constraintLayout21 = (ConstraintLayout) ViewHelper.requireView(R.id.clSubType2, inflate);
                                                                                            if (constraintLayout21 != null) {
                                                                                                i = R.id.clSubType3;
                                                                                                ConstraintLayout constraintLayout22 = (ConstraintLayout) ViewHelper.requireView(R.id.clSubType3, inflate);
                                                                                                if (constraintLayout22 != null) {
                                                                                                    i = R.id.clTopView;
                                                                                                    ConstraintLayout constraintLayout23 = (ConstraintLayout) ViewHelper.requireView(R.id.clTopView, inflate);
                                                                                                    if (constraintLayout23 != null) {
                                                                                                        i = R.id.imgCoveredFace;
                                                                                                        // ShapeableImageView is a subclass of
                                                                                                        // AppCompatImageView, so these casts are stricter
                                                                                                        // than the imgNo ones below. A plain
                                                                                                        // AppCompatImageView declared under one of these IDs
                                                                                                        // would fail here, while a ShapeableImageView would
                                                                                                        // pass either kind of cast.
                                                                                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewHelper.requireView(R.id.imgCoveredFace, inflate);
                                                                                                        if (shapeableImageView != null) {
                                                                                                            i = R.id.imgDistanceShot;
                                                                                                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewHelper.requireView(R.id.imgDistanceShot, inflate);
                                                                                                            if (shapeableImageView2 != null) {
                                                                                                                i = R.id.imgGroupPhoto;
                                                                                                                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewHelper.requireView(R.id.imgGroupPhoto, inflate);
                                                                                                                if (shapeableImageView3 != null) {
                                                                                                                    i = R.id.imgLighting;
                                                                                                                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewHelper.requireView(R.id.imgLighting, inflate);
                                                                                                                    if (shapeableImageView4 != null) {
                                                                                                                        i = R.id.imgLowQuality;
                                                                                                                        ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewHelper.requireView(R.id.imgLowQuality, inflate);
                                                                                                                        if (shapeableImageView5 != null) {
                                                                                                                            i = R.id.imgNo1;
                                                                                                                            // The imgNo, imgSelected and imgcheck IDs are cast
                                                                                                                            // only to AppCompatImageView, so any subclass of it,
                                                                                                                            // ShapeableImageView included, is accepted in the
                                                                                                                            // layout for these.
                                                                                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewHelper.requireView(R.id.imgNo1, inflate);
                                                                                                                            if (appCompatImageView != null) {
                                                                                                                                i = R.id.imgNo2;
                                                                                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewHelper.requireView(R.id.imgNo2, inflate);
                                                                                                                                if (appCompatImageView2 != null) {
                                                                                                                                    i = R.id.imgNo3;
                                                                                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewHelper.requireView(R.id.imgNo3, inflate);
                                                                                                                                    if (appCompatImageView3 != null) {
                                                                                                                                        i = R.id.imgNo4;
                                                                                                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewHelper.requireView(R.id.imgNo4, inflate);
                                                                                                                                        if (appCompatImageView4 != null) {
                                                                                                                                            i = R.id.imgNo5;
                                                                                                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewHelper.requireView(R.id.imgNo5, inflate);
                                                                                                                                            if (appCompatImageView5 != null) {
                                                                                                                                                i = R.id.imgNo6;
                                                                                                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewHelper.requireView(R.id.imgNo6, inflate);
                                                                                                                                                if (appCompatImageView6 != null) {
                                                                                                                                                    // imgSelected1 to imgSelected3 are
                                                                                                                                                    // AppCompatImageViews, while imgSelectedImage1 to
                                                                                                                                                    // imgSelectedImage3 further down are
                                                                                                                                                    // ShapeableImageViews; the two sets use different
                                                                                                                                                    // IDs and have to keep their own classes in the
                                                                                                                                                    // layout.
                                                                                                                                                    i = R.id.imgSelected1;
                                                                                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewHelper.requireView(R.id.imgSelected1, inflate);
                                                                                                                                                    if (appCompatImageView7 != null) {
                                                                                                                                                        i = R.id.imgSelected2;
                                                                                                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewHelper.requireView(R.id.imgSelected2, inflate);
                                                                                                                                                        if (appCompatImageView8 != null) {
                                                                                                                                                            i = R.id.imgSelected3;
                                                                                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewHelper.requireView(R.id.imgSelected3, inflate);
                                                                                                                                                            if (appCompatImageView9 != null) {
                                                                                                                                                                // From here the Shapeable casts resume for the
                                                                                                                                                                // selected-image slots and the side-face image.
                                                                                                                                                                i = R.id.imgSelectedImage1;
                                                                                                                                                                ShapeableImageView shapeableImageView6 = (ShapeableImageView) ViewHelper.requireView(R.id.imgSelectedImage1, inflate);
                                                                                                                                                                if (shapeableImageView6 != null) {
                                                                                                                                                                    i = R.id.imgSelectedImage2;
                                                                                                                                                                    ShapeableImageView shapeableImageView7 = (ShapeableImageView) ViewHelper.requireView(R.id.imgSelectedImage2, inflate);
                                                                                                                                                                    if (shapeableImageView7 != null) {
                                                                                                                                                                        i = R.id.imgSelectedImage3;
                                                                                                                                                                        ShapeableImageView shapeableImageView8 = (ShapeableImageView) ViewHelper.requireView(R.id.imgSelectedImage3, inflate);
                                                                                                                                                                        if (shapeableImageView8 != null) {
                                                                                                                                                                            i = R.id.imgSideFace;
                                                                                                                                                                            ShapeableImageView shapeableImageView9 = (ShapeableImageView) ViewHelper.requireView(R.id.imgSideFace, inflate);
                                                                                                                                                                            if (shapeableImageView9 != null) {
                                                                                                                                                                                // The imgcheck IDs are spelled in lower case after
                                                                                                                                                                                // img, unlike the other image IDs; the lookups must
                                                                                                                                                                                // use the exact names generated in R, which come
                                                                                                                                                                                // from the layout file.
                                                                                                                                                                                i = R.id.imgcheck1;
                                                                                                                                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewHelper.requireView(R.id.imgcheck1, inflate);
                                                                                                                                                                                if (appCompatImageView10 != null) {
                                                                                                                                                                                    i = R.id.imgcheck2;
                                                                                                                                                                                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewHelper.requireView(R.id.imgcheck2, inflate);
                                                                                                                                                                                    if (appCompatImageView11 != null) {
                                                                                                                                                                                        i = R.id.imgcheck3;
                                                                                                                                                                                        AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewHelper.requireView(R.id.imgcheck3, inflate);
                                                                                                                                                                                        if (appCompatImageView12 != null) {
                                                                                                                                                                                            i = R.id.includeLayout;
                                                                                                                                                                                            // No cast is applied to includeLayout, so any view
                                                                                                                                                                                            // class is accepted for it; the only requirement is
                                                                                                                                                                                            // that a view with this ID exists.
                                                                                                                                                                                            View requireView = ViewHelper.requireView(R.id.includeLayout, inflate);
                                                                                                                                                                                            if (requireView != null) {
                                                                                                                                                                                                // The found view is passed to
                                                                                                                                                                                                // ThemeItemBinding.bindCard, and the object it
                                                                                                                                                                                                // returns goes into the SettingsBinding constructor
                                                                                                                                                                                                // below.
                                                                                                                                                                                                ThemeItemBinding bindCard = ThemeItemBinding.bindCard(requireView);
                                                                                                                                                                                                // The root is cast directly instead of being looked
                                                                                                                                                                                                // up, so the layout's top-level element must be a
                                                                                                                                                                                                // ConstraintLayout. i is not updated for this step,
                                                                                                                                                                                                // which means a wrong root class surfaces as
                                                                                                                                                                                                // ClassCastException rather than as the missing-view
                                                                                                                                                                                                // message.
                                                                                                                                                                                                ConstraintLayout constraintLayout24 = (ConstraintLayout) inflate;
                                                                                                                                                                                                // Lookups resume with the text views, following the
                                                                                                                                                                                                // same assign-then-check pattern as before.
                                                                                                                                                                                                i = R.id.tvCoveredFace;
                                                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewHelper.requireView(R.id.tvCoveredFace, inflate);
                                                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                                                    // The lookup must use the ID exactly as it is
                                                                                                                                                                                                    // spelled in R; a spelling that differs from the
                                                                                                                                                                                                    // layout would not compile if no such R entry
                                                                                                                                                                                                    // exists, and would fail at runtime if it pointed at
                                                                                                                                                                                                    // another view.
                                                                                                                                                                                                    i = R.id.tvDistanceShote;
                                                                                                                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewHelper.requireView(R.id.tvDistanceShote, inflate);
                                                                                                                                                                                                    if (appCompatTextView2 != null) {
                                                                                                                                                                                                        i = R.id.tvGoodPhotos;
                                                                                                                                                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewHelper.requireView(R.id.tvGoodPhotos, inflate);
                                                                                                                                                                                                        if (appCompatTextView3 != null) {
                                                                                                                                                                                                            i = R.id.tvGroupPhoto;
                                                                                                                                                                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewHelper.requireView(R.id.tvGroupPhoto, inflate);
                                                                                                                                                                                                            if (appCompatTextView4 != null) {
                                                                                                                                                                                                                i = R.id.tvLighting;
                                                                                                                                                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewHelper.requireView(R.id.tvLighting, inflate);
                                                                                                                                                                                                                if (appCompatTextView5 != null) {
                                                                                                                                                                                                                    i = R.id.tvLowQuality;
                                                                                                                                                                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewHelper.requireView(R.id.tvLowQuality, inflate);
                                                                                                                                                                                                                    if (appCompatTextView6 != null) {
                                                                                                                                                                                                                        i = R.id.tvNotGoodPhotos;
                                                                                                                                                                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewHelper.requireView(R.id.tvNotGoodPhotos, inflate);
                                                                                                                                                                                                                        if (appCompatTextView7 != null) {
                                                                                                                                                                                                                            i = R.id.tvSideFace;
                                                                                                                                                                                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewHelper.requireView(R.id.tvSideFace, inflate);
                                                                                                                                                                                                                            if (appCompatTextView8 != null) {
                                                                                                                                                                                                                                // The last three lookups are the title text views;
                                                                                                                                                                                                                                // success on tvTitle3 is the only way into the setup
                                                                                                                                                                                                                                // code below.
                                                                                                                                                                                                                                i = R.id.tvTitle;
                                                                                                                                                                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewHelper.requireView(R.id.tvTitle, inflate);
                                                                                                                                                                                                                                if (appCompatTextView9 != null) {
                                                                                                                                                                                                                                    i = R.id.tvTitle2;
                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewHelper.requireView(R.id.tvTitle2, inflate);
                                                                                                                                                                                                                                    if (appCompatTextView10 != null) {
                                                                                                                                                                                                                                        i = R.id.tvTitle3;
                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewHelper.requireView(R.id.tvTitle3, inflate);
                                                                                                                                                                                                                                        if (appCompatTextView11 != null) {
                                                                                                                                                                                                                                            // The constructor takes its views by position, so
                                                                                                                                                                                                                                            // the argument order must match its parameter list
                                                                                                                                                                                                                                            // exactly. Two views of the same class swapped here
                                                                                                                                                                                                                                            // would still compile and would wire the wrong view
                                                                                                                                                                                                                                            // into the binding. The root constraintLayout24
                                                                                                                                                                                                                                            // appears twice in the list, first and second to
                                                                                                                                                                                                                                            // last.
                                                                                                                                                                                                                                            this.binding = new SettingsBinding(constraintLayout24, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14, materialCardView, constraintLayout16, constraintLayout17, constraintLayout18, constraintLayout21, constraintLayout22, constraintLayout23, shapeableImageView3, shapeableImageView4, shapeableImageView5, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, shapeableImageView7, shapeableImageView8, shapeableImageView9, appCompatImageView10, appCompatImageView11, appCompatImageView12, bindCard, constraintLayout24, appCompatTextView2);
                                                                                                                                                                                                                                            // Makes the inflated root the activity's content.
                                                                                                                                                                                                                                            // This must come before findViewById(R.id.main)
                                                                                                                                                                                                                                            // below, because findViewById searches the current
                                                                                                                                                                                                                                            // content and would return null if no content had
                                                                                                                                                                                                                                            // been set yet.
                                                                                                                                                                                                                                            setContentView(constraintLayout24);
                                                                                                                                                                                                                                            // Title and subtitle are both set from the same
                                                                                                                                                                                                                                            // string resource through ViewHelper.
                                                                                                                                                                                                                                            ViewHelper.setScreenTitle(this, R.string.upload_photos);
                                                                                                                                                                                                                                            ViewHelper.setScreenSubtitle(this, R.string.upload_photos);
                                                                                                                                                                                                                                            // R.id.main is resolved within the content that was
                                                                                                                                                                                                                                            // just set, so it must exist somewhere in
                                                                                                                                                                                                                                            // activity_upload_photos for the insets listener to
                                                                                                                                                                                                                                            // be attached to a real view.
                                                                                                                                                                                                                                            View findViewById = findViewById(R.id.main);
                                                                                                                                                                                                                                            InsetsListener insetsListener = new InsetsListener(17);
                                                                                                                                                                                                                                            // From now on, window insets dispatched to that view
                                                                                                                                                                                                                                            // go to insetsListener, which replaces the view's
                                                                                                                                                                                                                                            // default handling of them.
                                                                                                                                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
                                                                                                                                                                                                                                            // Runs once per onCreate, so an activity recreated
                                                                                                                                                                                                                                            // by a configuration change such as rotation makes
                                                                                                                                                                                                                                            // this call again.
                                                                                                                                                                                                                                            AnalyticsHelper.logScreenView(this);
                                                                                                                                                                                                                                            // The field starts null, and each activity instance
                                                                                                                                                                                                                                            // runs onCreate once, so this check normally results
                                                                                                                                                                                                                                            // in exactly one registration per instance.
                                                                                                                                                                                                                                            if (this.photoResultLauncher == null) {
                                                                                                                                                                                                                                                // registerForActivityResult must be called before
                                                                                                                                                                                                                                                // the activity reaches STARTED; onCreate satisfies
                                                                                                                                                                                                                                                // that, while a call from a click handler after
                                                                                                                                                                                                                                                // start would throw IllegalStateException.
                                                                                                                                                                                                                                                // StartActivityForResult takes an Intent at launch
                                                                                                                                                                                                                                                // time and delivers an ActivityResult, carrying the
                                                                                                                                                                                                                                                // result code and data Intent, to
                                                                                                                                                                                                                                                // UploadResultCallback.
                                                                                                                                                                                                                                                this.photoResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadResultCallback(this));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Replaces the default instance created with the
                                                                                                                                                                                                                                            // field; anything that reads aiToolsParamControl
                                                                                                                                                                                                                                            // after this line sees the remote config values.
                                                                                                                                                                                                                                            this.aiToolsParamControl = RemoteConfigManager.getInstance().getAiToolsParamControl(this);
                                                                                                                                                                                                                                            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                                                                                                                                                                                                            // With a null lifecycle owner, the Kotlin
                                                                                                                                                                                                                                            // addCallback helper adds the callback straight to
                                                                                                                                                                                                                                            // the dispatcher, enabled, and it stays registered
                                                                                                                                                                                                                                            // until removed rather than following this
                                                                                                                                                                                                                                            // activity's lifecycle. While it is enabled, a
                                                                                                                                                                                                                                            // system back press is passed to it instead of
                                                                                                                                                                                                                                            // finishing the activity by default.
                                                                                                                                                                                                                                            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new ClickListener(this, 2));
                                                                                                                                                                                                                                            // Called after the back callback has been
                                                                                                                                                                                                                                            // registered, with this activity and the
                                                                                                                                                                                                                                            // activity_upload_photos string resource.
                                                                                                                                                                                                                                            BackAdHelper.showBackAd(this, R.string.activity_upload_photos);

                                                                                                                                                                                                                                            // getIntent can return the launching intent or null,
                                                                                                                                                                                                                                            // and the next line handles both cases.
                                                                                                                                                                                                                                            Intent intent = getIntent();
                                                                                                                                                                                                                                            // The extra's key is read from a string resource
                                                                                                                                                                                                                                            // through ResourceUtils, so the sender must use that
                                                                                                                                                                                                                                            // same resource string as its key. getBooleanExtra
                                                                                                                                                                                                                                            // returns its default of false when the key is
                                                                                                                                                                                                                                            // absent. Example: an intent with the key set to
                                                                                                                                                                                                                                            // true gives true, and an intent with no extras
                                                                                                                                                                                                                                            // gives false.
                                                                                                                                                                                                                                            isFromSticker = intent != null ? intent.getBooleanExtra(ResourceUtils.getString(this, R.string.isFromSticker), false) : false;


                                                                                                                                                                                                                                            // The field was assigned a few lines earlier on this
                                                                                                                                                                                                                                            // same path, so the non-null branch runs here;
                                                                                                                                                                                                                                            // either branch returns before the throw at the end.
                                                                                                                                                                                                                                            SettingsBinding settingsBinding = this.binding;
                                                                                                                                                                                                                                            if (settingsBinding != null) {
                                                                                                                                                                                                                                                // settingsModel is cast to ThemeItemBinding, and its
                                                                                                                                                                                                                                                // tabLayout and extraView fields are then cast to a
                                                                                                                                                                                                                                                // text view and an image view. Each of these casts
                                                                                                                                                                                                                                                // throws ClassCastException if the binding holds a
                                                                                                                                                                                                                                                // different type in that field.
                                                                                                                                                                                                                                                ThemeItemBinding themeItemBinding = (ThemeItemBinding) settingsBinding.settingsModel;
                                                                                                                                                                                                                                                ((AppCompatTextView) themeItemBinding.tabLayout).setText(getString(R.string.upload_phtos));
                                                                                                                                                                                                                                                // The header's extraView gets the ClickListener
                                                                                                                                                                                                                                                // built with 0. The three ClickListener objects in
                                                                                                                                                                                                                                                // onCreate share one class and differ only in the
                                                                                                                                                                                                                                                // int passed alongside this activity: 0 here, 1 for
                                                                                                                                                                                                                                                // rootGroup, and 2 for the back callback above.
                                                                                                                                                                                                                                                AppCompatImageView appCompatImageView13 = (AppCompatImageView) themeItemBinding.extraView;
                                                                                                                                                                                                                                                ViewUtils.setOnClick(appCompatImageView13, new ClickListener(this, 0));
                                                                                                                                                                                                                                                // rootGroup is a field of the binding, read directly
                                                                                                                                                                                                                                                // here rather than through a lookup.
                                                                                                                                                                                                                                                ConstraintLayout constraintLayout25 = settingsBinding.rootGroup;
                                                                                                                                                                                                                                                // ClickListener 1 is attached to rootGroup; taps
                                                                                                                                                                                                                                                // that a clickable child view consumes do not reach
                                                                                                                                                                                                                                                // a listener on its parent, so this handler sees
                                                                                                                                                                                                                                                // only the taps its children leave unhandled.
                                                                                                                                                                                                                                                ViewUtils.setOnClick(constraintLayout25, new ClickListener(this, 1));
                                                                                                                                                                                                                                                // Returning here keeps a fully found layout from
                                                                                                                                                                                                                                                // falling through to the throw at the end of the
                                                                                                                                                                                                                                                // method.
                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Also returns, so the throw below is reached only
                                                                                                                                                                                                                                            // after some lookup has returned null.
                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID of the lookup that returned null, because every lookup assigns i
        // before running. getResourceName turns it into the full package:type/entry form, so a
        // missing tvTitle2 gives a name ending in id/tvTitle2.
        String resourceName = inflate.getResources().getResourceName(i);
        // Nothing in this method catches the exception, so it propagates out of onCreate. At this
        // point setContentView, launcher registration and the back callback have not run yet.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs super.onDestroy first, then drops the binding and releases the launcher with the same
     * null-guarded steps that cleanup uses. Whichever of the two runs second finds the launcher
     * field already null and does nothing with it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releasing the binding frees the activity's hold on the inflated views; any callback that
        // still runs after this point must not assume that binding is set.
        this.binding = null;
        // Read into a local once, as in cleanup, so the check and the unregister call act on the
        // same launcher.
        ActivityResultLauncher activityLauncher = this.photoResultLauncher;
        if (activityLauncher != null) {
            // Unregistering drops the launcher's callback from the result registry, so
            // UploadResultCallback is no longer called for this instance.
            activityLauncher.unregister();
        }
        // Nulling the field after unregistering makes a later cleanup call skip the unregister
        // step entirely.
        this.photoResultLauncher = null;
    }
}
