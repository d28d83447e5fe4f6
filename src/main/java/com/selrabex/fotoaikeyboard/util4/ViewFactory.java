/*
 * Builds the small and medium native ad layouts and provides static helpers for rotation math,
 * texture-matrix transforms, rounded-corner paths, nullable Parcel reads and a shared main-thread
 * Handler. Each ad builder inflates its layout without a parent and verifies a fixed list of child
 * views one after another. It then wraps the kept views in a binding object, hands that binding to
 * the caller's Function1 and returns the root. If any checked view is absent, the builder throws
 * instead of returning and names the first missing resource. The Handler is created on first use
 * and then shared by all callers.
 */
package com.selrabex.fotoaikeyboard.util4;

import android.app.Application;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding2.KeyboardCardBinding;
import com.selrabex.fotoaikeyboard.binding2.KeyboardMediumCardBinding;
import androidx.core.os.HandlerCompat;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.tree.Logger;


import unnamed.ViewInflater;

public abstract class ViewFactory {

    private static final String TAG = "CameraOrientationUtil";
    public static Application application;
    public static String cachedName;
    /**
     * Written once under the class lock and read without it; volatile makes the fully built
     * Handler visible to threads that take the unlocked fast path in getMainHandler.
     */
    public static volatile Handler mainHandler;

    /**
     * Gets the relative orientation between target and source.
     *
     * @param destRotationDegrees    the orientation of the target.
     * @param sourceRotationDegrees  the orientation of the source.
     * @param oppositeFacingRequired whether target and source are required to be on opposite
     *                               facing.
     * @return the rotation degrees relative to the target.
     */
    public static int getRelativeRotation(
            int destRotationDegrees,
            int sourceRotationDegrees,
            boolean oppositeFacingRequired) {
        // The result stays in 0..359 when both inputs are in 0..359. Opposite facing: dest 270 and
        // source 90 give (90 - 270 + 360) % 360 = 180, where the added 360 keeps the difference
        // from going negative. Same facing: the same inputs give (90 + 270) % 360 = 0.
        int result;
        if (oppositeFacingRequired) {
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The log check comes first so that String.format only runs when this tag is loggable at
        // that level.
        if (Logger.isLoggable(2, TAG)) {
            Logger.d(TAG, String.format(
                    "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, "
                            + "isOppositeFacing=%s, result=%s", destRotationDegrees,
                    sourceRotationDegrees, oppositeFacingRequired, result));
        }
        return result;
    }


    /**
     * Lazily creates one Handler on the main Looper using double-checked locking.
     * HandlerCompat.createAsync makes an asynchronous Handler, whose messages are not held back by
     * synchronization barriers in the message queue. Every caller after the first gets the same
     * instance.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }

        synchronized (ViewFactory.class) {
            // Checked again under the lock because another thread may have created the Handler
            // between the unlocked read and taking the lock; without this, two Handlers could be
            // made.
            if (mainHandler == null) {
                // Bound to the main Looper whichever thread calls first, so work posted through it
                // runs on the main thread.
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * Reads an int presence flag first. Zero yields null and consumes nothing more, while any
     * other value means the Creator reads the object from the bytes that follow. The writer must
     * have written the same flag before the object, or later reads from the parcel go out of step.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Inflates the small native ad template, checks its required views and passes the binding
     * to {@code customization}.
     */
    public static final ConstraintLayout inflateSmallAdTemplate(FragmentActivity context, Function1 customization) {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached and
        // the caller decides where it goes.
        View rootView = context.getLayoutInflater().inflate(R.layout.gnt_small_template_view_btn_bottom, null, false);


        // viewId is set to each ID just before that view is looked up. When a lookup returns null,
        // the chain falls through with viewId holding the first missing ID, which the error after
        // the chain reports. The order of checks therefore decides which view is named when
        // several are absent.
        int viewId = R.id.ad_icon;
        // Ten of the checked views, starting with this one, are only tested for presence. The
        // binding keeps just the root, the card, the CTA text and four shimmer views (ad icon,
        // body, CTA, primary).
        if (((TextView) Logger.findChildViewById(R.id.ad_icon, rootView)) != null) {
            viewId = R.id.adLib_gnt_id_img_icon;
            if (((ShapeableImageView) Logger.findChildViewById(R.id.adLib_gnt_id_img_icon, rootView)) != null) {
                viewId = R.id.adLib_gnt_id_material_card_view;
                MaterialCardView cardView = (MaterialCardView) Logger.findChildViewById(R.id.adLib_gnt_id_material_card_view, rootView);
                if (cardView != null) {
                    viewId = R.id.adLib_gnt_id_txt_cta;
                    TextView cta = (TextView) Logger.findChildViewById(R.id.adLib_gnt_id_txt_cta, rootView);
                    if (cta != null) {
                        viewId = R.id.adLib_gnt_id_txt_description;
                        if (((TextView) Logger.findChildViewById(R.id.adLib_gnt_id_txt_description, rootView)) != null) {
                            viewId = R.id.adLib_gnt_id_txt_primary;
                            if (((TextView) Logger.findChildViewById(R.id.adLib_gnt_id_txt_primary, rootView)) != null) {
                                viewId = R.id.adLib_gnt_id_vg_adView_main;
                                if (((ConstraintLayout) Logger.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, rootView)) != null) {
                                    viewId = R.id.adLib_gnt_id_vg_shimmer_main;
                                    if (((ShimmerFrameLayout) Logger.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main, rootView)) != null) {
                                        viewId = R.id.cl_all_ad_data;
                                        if (((ConstraintLayout) Logger.findChildViewById(R.id.cl_all_ad_data, rootView)) != null) {
                                            viewId = R.id.shimmer_ad_icon;
                                            View shimmerAdIcon = Logger.findChildViewById(R.id.shimmer_ad_icon, rootView);
                                            if (shimmerAdIcon != null) {
                                                viewId = R.id.shimmer_ad_main;
                                                if (((ConstraintLayout) Logger.findChildViewById(R.id.shimmer_ad_main, rootView)) != null) {
                                                    viewId = R.id.shimmer_all_ad_data;
                                                    if (((ConstraintLayout) Logger.findChildViewById(R.id.shimmer_all_ad_data, rootView)) != null) {
                                                        viewId = R.id.shimmer_body;
                                                        View shimmerBody = Logger.findChildViewById(R.id.shimmer_body, rootView);
                                                        if (shimmerBody != null) {
                                                            viewId = R.id.shimmer_cta;
                                                            View shimmerCta = Logger.findChildViewById(R.id.shimmer_cta, rootView);
                                                            if (shimmerCta != null) {
                                                                viewId = R.id.shimmer_icon;
                                                                if (((ShapeableImageView) Logger.findChildViewById(R.id.shimmer_icon, rootView)) != null) {
                                                                    viewId = R.id.shimmer_primary;
                                                                    View shimmerPrimary = Logger.findChildViewById(R.id.shimmer_primary, rootView);
                                                                    if (shimmerPrimary != null) {
                                                                        // The cast assumes the layout's root element is a
                                                                        // ConstraintLayout; any other root type throws
                                                                        // ClassCastException here.
                                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                                        KeyboardCardBinding binding = new KeyboardCardBinding(root, cardView, cta, shimmerAdIcon, shimmerBody, shimmerCta, shimmerPrimary);
                                                                        // The customization runs before the root is
                                                                        // returned, so any changes it makes to the bound
                                                                        // views are in place when the caller receives the
                                                                        // layout. An exception thrown from it propagates,
                                                                        // and no layout is returned.
                                                                        customization.invoke(binding);
                                                                        return root;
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Maps the four Surface rotation constants to degrees; for example, Surface.ROTATION_90
     * becomes 90.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        int surfaceRotation;
        switch (rotation) {
            case Surface.ROTATION_0:
                surfaceRotation = 0;
                break;
            case Surface.ROTATION_90:
                surfaceRotation = 90;
                break;
            case Surface.ROTATION_180:
                surfaceRotation = 180;
                break;
            case Surface.ROTATION_270:
                surfaceRotation = 270;
                break;
            // Any value other than the four constants is rejected rather than mapped to a default
            // angle.
            default:
                throw new IllegalArgumentException(
                        ViewInflater.format("Unsupported surface rotation: ", rotation));
        }
        return surfaceRotation;
    }

    /**
     * Flips the Y axis of a texture matrix around the middle of the texture.
     *
     * @param textureMatrix the texture matrix to be flipped.
     */
    public static void flipMatrixVertically(float[] textureMatrix) {
        // The Matrix calls post-multiply, so a coordinate is first shifted by -0.5, then negated
        // in Y, then shifted back, and v becomes 1 - v. For example, v = 0.25 goes to -0.25, then
        // 0.25, then 0.75. X and Z are unchanged.
        android.opengl.Matrix.translateM(textureMatrix, 0, 0f, 0.5f, 0f);
        android.opengl.Matrix.scaleM(textureMatrix, 0, 1f, -1f, 1f);
        android.opengl.Matrix.translateM(textureMatrix, 0, -0f, -0.5f, 0f);
    }

    /**
     * Rotates a transform matrix by an angle around the middle of the current texture.
     *
     * @param textureMatrix current texture matrix
     * @param rotationDegrees the rotation in degrees
     */
    public static void rotateMatrixAroundCenter(float[] textureMatrix, float rotationDegrees) {
        // Uses the same post-multiplied pattern as the flip: the point moves so that (0.5, 0.5) is
        // the origin, rotates about the Z axis, then moves back. With 90 degrees, (1, 0.5) becomes
        // (0.5, 0), then (0, 0.5), then (0.5, 1).
        android.opengl.Matrix.translateM(textureMatrix, 0, 0.5f, 0.5f, 0);
        android.opengl.Matrix.rotateM(textureMatrix, 0, rotationDegrees, 0f, 0f, 1f);
        android.opengl.Matrix.translateM(textureMatrix, 0, -0.5f, -0.5f, 0);
    }

    public static final void addRoundRectCorners(Path path, RectF rectF, float f, float f2, float f3, float f4) {
        // addRoundRect takes x and y radii per corner in the order top-left, top-right,
        // bottom-right, bottom-left. So f through f4 set those four corners in that order, each
        // with equal x and y radius, which gives circular corners. The round rect is added
        // clockwise.
        path.addRoundRect(rectF, new float[]{f, f, f2, f2, f3, f3, f4, f4}, Path.Direction.CW);
    }

    /**
     * Inflates the medium native ad template, checks its required views and passes the binding
     * to {@code customization}.
     */
    public static final ConstraintLayout inflateMediumAdTemplate(FragmentActivity context, Function1 customization) {
        // Follows the same pattern as inflateSmallAdTemplate with a different layout. Four extra
        // views are required (media frame, blurred media image, media group, shimmer media), and
        // shimmer_ad_main is not among the checked views.
        View rootView = context.getLayoutInflater().inflate(R.layout.gnt_medium_template_btn_bottom, null, false);
        int viewId = R.id.ad_icon;
        if (((TextView) Logger.findChildViewById(R.id.ad_icon, rootView)) != null) {
            viewId = R.id.adLib_gnt_id_fl_media;
            // The media frame is kept for the binding, unlike most of the checked views.
            FrameLayout flMedia = (FrameLayout) Logger.findChildViewById(R.id.adLib_gnt_id_fl_media, rootView);
            if (flMedia != null) {
                viewId = R.id.adLib_gnt_id_img_blur_media;
                if (((AppCompatImageView) Logger.findChildViewById(R.id.adLib_gnt_id_img_blur_media, rootView)) != null) {
                    viewId = R.id.adLib_gnt_id_img_icon;
                    if (((ShapeableImageView) Logger.findChildViewById(R.id.adLib_gnt_id_img_icon, rootView)) != null) {
                        viewId = R.id.adLib_gnt_id_material_card_view;
                        MaterialCardView cardView = (MaterialCardView) Logger.findChildViewById(R.id.adLib_gnt_id_material_card_view, rootView);
                        if (cardView != null) {
                            viewId = R.id.adLib_gnt_id_txt_cta;
                            TextView cta = (TextView) Logger.findChildViewById(R.id.adLib_gnt_id_txt_cta, rootView);
                            if (cta != null) {
                                viewId = R.id.adLib_gnt_id_txt_description;
                                if (((TextView) Logger.findChildViewById(R.id.adLib_gnt_id_txt_description, rootView)) != null) {
                                    viewId = R.id.adLib_gnt_id_txt_primary;
                                    if (((TextView) Logger.findChildViewById(R.id.adLib_gnt_id_txt_primary, rootView)) != null) {
                                        viewId = R.id.adLib_gnt_id_vg_adView_main;
                                        if (((ConstraintLayout) Logger.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, rootView)) != null) {
                                            viewId = R.id.adLib_gnt_id_vg_shimmer_main;
                                            if (((ShimmerFrameLayout) Logger.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main, rootView)) != null) {
                                                viewId = R.id.cl_all_ad_data;
                                                if (((ConstraintLayout) Logger.findChildViewById(R.id.cl_all_ad_data, rootView)) != null) {
                                                    viewId = R.id.cl_media;
                                                    if (((ConstraintLayout) Logger.findChildViewById(R.id.cl_media, rootView)) != null) {
                                                        viewId = R.id.shimmer_ad_icon;
                                                        View shimmerAdIcon = Logger.findChildViewById(R.id.shimmer_ad_icon, rootView);
                                                        if (shimmerAdIcon != null) {
                                                            viewId = R.id.shimmer_all_ad_data;
                                                            if (((ConstraintLayout) Logger.findChildViewById(R.id.shimmer_all_ad_data, rootView)) != null) {
                                                                viewId = R.id.shimmer_body;
                                                                View shimmerBody = Logger.findChildViewById(R.id.shimmer_body, rootView);
                                                                if (shimmerBody != null) {
                                                                    viewId = R.id.shimmer_cta;
                                                                    View shimmerCta = Logger.findChildViewById(R.id.shimmer_cta, rootView);
                                                                    if (shimmerCta != null) {
                                                                        viewId = R.id.shimmer_icon;
                                                                        if (((ShapeableImageView) Logger.findChildViewById(R.id.shimmer_icon, rootView)) != null) {
                                                                            viewId = R.id.shimmer_media;
                                                                            View shimmerMedia = Logger.findChildViewById(R.id.shimmer_media, rootView);
                                                                            if (shimmerMedia != null) {
                                                                                viewId = R.id.shimmer_primary;
                                                                                View shimmerPrimary = Logger.findChildViewById(R.id.shimmer_primary, rootView);
                                                                                if (shimmerPrimary != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                    // The binding receives nine views: the root, the
                                                                                    // media frame, the card, the CTA text and five
                                                                                    // shimmer placeholders (ad icon, body, CTA, media,
                                                                                    // primary).
                                                                                    KeyboardMediumCardBinding binding = new KeyboardMediumCardBinding(root, flMedia, cardView, cta, shimmerAdIcon, shimmerBody, shimmerCta, shimmerMedia, shimmerPrimary);
                                                                                    customization.invoke(binding);
                                                                                    return root;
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
        // Same failure path as the small template: viewId names the first view, in check order,
        // that was not found.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The medium native ad template under the name the onboarding language screen uses. */
    public static ConstraintLayout createAdHost(FragmentActivity context, Function1 customization) {
        return inflateMediumAdTemplate(context, customization);
    }

    /** The small native ad template under the name the crop screen uses. */
    public static ConstraintLayout createNativeLayout(FragmentActivity context, Function1 customization) {
        return inflateSmallAdTemplate(context, customization);
    }

    /**
     * Identical to createNativeLayout: both delegate to inflateSmallAdTemplate and return its
     * root.
     */
    public static ConstraintLayout createLayout(FragmentActivity context, Function1 customization) {
        return inflateSmallAdTemplate(context, customization);
    }
}
