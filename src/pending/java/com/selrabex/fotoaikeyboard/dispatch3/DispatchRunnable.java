/*
 * Runs one of many deferred actions chosen by an integer kind, holding up to three arguments in
 * generic fields. Kind 0 fills an EffectManager's particle list with scaled bitmaps for a lens
 * effect sized to a view; every other kind casts the stored objects and passes them to a single
 * static method. A caller builds an instance with a kind and three objects and then hands it off
 * as a Runnable, so the kind and the argument types must agree or the casts in run throw
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.lens.EffectManager;
import com.selrabex.fotoaikeyboard.effects.LensParticle;
import com.selrabex.fotoaikeyboard.loader.FileLoader;
import com.selrabex.fotoaikeyboard.loader.LoadRequest;
import com.selrabex.fotoaikeyboard.loader.LoadResult;
import com.selrabex.fotoaikeyboard.loader.ResultCallback;
import com.selrabex.fotoaikeyboard.tasks.ErrorHandler;
import com.selrabex.fotoaikeyboard.tasks.ErrorRequest;
import com.selrabex.fotoaikeyboard.tasks.FileOps;
import com.selrabex.fotoaikeyboard.outcome.ErrorInfo;
import com.selrabex.fotoaikeyboard.status.NameHolder;
import com.selrabex.fotoaikeyboard.status.SuccessInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringFunction;
import com.ironsource.ak;
import com.ironsource.d4;
import com.ironsource.hi;
import com.ironsource.k5;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.q4;
import com.ironsource.q6;
import com.ironsource.qi;
import com.ironsource.rg;
import com.ironsource.si;
import com.ironsource.ug;
import com.ironsource.wd;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; kinds outside 0 to 17, negatives included, fall to the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 5 and stores each argument in the field of the same name, the order case 5
     * expects.
     */
    public DispatchRunnable(k5 first, View second, FrameLayout.LayoutParams third) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The middle parameter goes into third and the last object into second, so callers pass
     * arguments in first, third, second order, which is the order the static calls in run receive
     * them.
     */
    public DispatchRunnable(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0:
                // For this kind first holds the effect model, third the manager and second the
                // view whose size bounds the particles.
                LensEffectModel lensEffectModel = (LensEffectModel) firstArg;
                EffectManager effectManager = (EffectManager) thirdArg;
                View view = (View) secondArg;
                // A null manager or view throws here before any particle is added.
                Intrinsics.checkNotNullParameter(effectManager, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this_setLensEffect");
                // Adds one LensParticle per requested particle to the manager's list; a count of zero
                // or less adds nothing.
                int particleCount = lensEffectModel.getParticleCount();
                for (int i = 0; i < particleCount; i++) {
                    ArrayList particles = (ArrayList) effectManager.particles;
                    String basePath = lensEffectModel.getBasePath();
                    // A null base path throws, so the model must carry one whenever particleCount
                    // is positive.
                    Intrinsics.checkNotNull(basePath);
                    ArrayList<String> bitmapPaths = lensEffectModel.getBitmapPath();
                    Object fileName;
                    if (bitmapPaths != null) {
                        // A new Random per particle picks each bitmap independently; the path list
                        // must be non-empty because nextInt needs a positive bound.
                        Random random = new Random();
                        ArrayList<String> currentPaths = lensEffectModel.getBitmapPath();
                        fileName = bitmapPaths.get(random.nextInt(currentPaths != null ? currentPaths.size() : 0));
                    } else {
                        fileName = null;
                    }
                    if (fileName == null) {
                        // With no path list the name becomes the number 0, so a base path of dir
                        // reads dir/0.
                        fileName = 0;
                    }
                    Bitmap decodeFile = BitmapFactory.decodeFile(basePath + "/" + fileName);
                    // The same dimension is used for width and height, so each particle bitmap is
                    // a square of that size truncated to whole pixels; the last argument turns
                    // filtering off.
                    int dimension = (int) view.getContext().getResources().getDimension(R.dimen._20sdp);
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, dimension, (int) view.getContext().getResources().getDimension(R.dimen._20sdp), false);
                    int width = view.getWidth();
                    // A negative width becomes 1, while a width of 0 passes through unchanged.
                    if (width < 0) {
                        width = 1;
                    }
                    int height = view.getHeight();
                    // Height gets the same clamp inline: -5 becomes 1 and 0 stays 0.
                    particles.add(new LensParticle(lensEffectModel, createScaledBitmap, width, height < 0 ? 1 : height));
                }
                return;
            case 1:
                // Kinds 1 to 11 forward first, third and second, cast to the types shown, to one
                // static call each.
                ak.HISPj7KHQ7((ak) this.first, (AdapterNativeAdData) this.third, (AdapterNativeAdViewBinder) this.second);
                return;
            case 2:
                d4.c.Wja3o2vx62((d4) this.first, (String) this.third, (d4.d) this.second);
                return;
            case 3:
                hi.DxDJysLV5r((IronSourceError) this.first, (AdInfo) this.third, (hi) this.second);
                return;
            case 4:
                hi.R7N8DF4OVS((hi) this.first, (String) this.third, (Activity) this.second);
                return;
            case 5:
                // Matches the three-argument constructor, which stores its arguments without
                // reordering.
                k5.BsUTWEAMAI((k5) this.first, (View) this.second, (FrameLayout.LayoutParams) this.third);
                return;
            case 6:
                q4.HISPj7KHQ7((q4) this.first, (ImpressionDataListener) this.third, (ImpressionData) this.second);
                return;
            case 7:
                q6.HISPj7KHQ7((q6) this.first, (rg) this.third, (wd) this.second);
                return;
            case 8:
                qi.BsUTWEAMAI((qi) this.first, (String) this.third, (Activity) this.second);
                return;
            case 9:
                qi.OooO0o0((IronSourceError) this.first, (AdInfo) this.third, (qi) this.second);
                return;
            case 10:
                si.eyd3OXAZgV((Context) this.first, (LevelPlayInitRequest) this.third, (LevelPlayInitListener) this.second);
                return;
            case 11:
                ug.eyd3OXAZgV((InitRequest) this.first, (Context) this.third, (InitListener) this.second);
                return;
            case 12:
                // Kinds 12 to 17 forward the same way to named static helpers for loading, errors,
                // files and names.
                LoadRequest.deliverResult((LoadRequest) this.first, (LoadResult) this.third, (ResultCallback) this.second);
                return;
            case 13:
                ErrorHandler.handleSuccess((ErrorRequest) this.first, (ErrorInfo) this.third, (SuccessInfo) this.second);
                return;
            case 14:
                ErrorHandler.handleError((ErrorRequest) this.first, (Throwable) this.third, (ErrorInfo) this.second);
                return;
            case 15:
                FileOps.loadFile((FileLoader) this.first, (LoadResult) this.third, (File) this.second);
                return;
            case 16:
                FileOps.processFiles((File) this.first, (File) this.third, (File) this.second);
                return;
            case 17:
                NameHolder.applyNames((NameHolder) this.first, (String) this.third, (String) this.second);
                return;
            default:
                // Handles every kind not matched above, passing the string in first, then the
                // function stored in third and the one in second.
                StringFunction.invokeWith((String) this.first, (StringFunction) this.third, (Function1) this.second);
                return;
        }
    }
}
