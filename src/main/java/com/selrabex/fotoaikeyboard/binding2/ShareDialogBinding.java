/*
 * Inflates the share-sticker dialog and checks that 21 child views exist, keeping references to
 * the five share-target rows, the close and sticker images and two divider lines. The lookups run
 * one after another in a fixed order, and the first miss stops the chain and falls through to a
 * single NullPointerException that names that view's resource. Views that are checked but not
 * kept, such as the platform icons and labels, still make inflation fail when absent. getRoot
 * returns the dialog's root ConstraintLayout.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.CommonUtils;

public final class ShareDialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Rows for each share target; their ids clFacebook, clInstagram, clMore, clSnapchat and clWup
     * are looked up in that order.
     */
    public final ConstraintLayout clFacebook;
    public final ConstraintLayout clInstagram;
    public final ConstraintLayout clMore;
    public final ConstraintLayout clSnapchat;
    public final ConstraintLayout clWup;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgSticker;
    /**
     * The views found under R.id.line1 and R.id.line2, kept as plain Views with no cast.
     */
    public final View divider1;
    public final View divider2;

    /**
     * Stores its arguments as given; inflate is the path that verifies them first.
     */
    public ShareDialogBinding(ConstraintLayout rootLayout, ConstraintLayout clFacebook, ConstraintLayout clInstagram, ConstraintLayout clMore, ConstraintLayout clSnapchat, ConstraintLayout clWup, AppCompatImageView imgClose, AppCompatImageView imgSticker, View divider1, View divider2) {
        this.rootLayout = rootLayout;
        this.clFacebook = clFacebook;
        this.clInstagram = clInstagram;
        this.clMore = clMore;
        this.clSnapchat = clSnapchat;
        this.clWup = clWup;
        this.imgClose = imgClose;
        this.imgSticker = imgSticker;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere by this call.
        View root = inflater.inflate(R.layout.dialog_share_sticker, null, false);
        // id always holds the id being looked up at that moment, so when a check fails the throw
        // below reports exactly that view; for example, if clMore is absent, id is R.id.clMore.
        int id = R.id.clFacebook;
        // Each result is cast before its null check, so a view that exists under the id but has
        // another class throws ClassCastException instead of the missing-view error.
        ConstraintLayout clFacebook = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clFacebook, root);
        if (clFacebook != null) {
            id = R.id.clInstagram;
            ConstraintLayout clInstagram = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clInstagram, root);
            if (clInstagram != null) {
                id = R.id.clMore;
                ConstraintLayout clMore = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clMore, root);
                if (clMore != null) {
                    id = R.id.clShareView;
                    // clShareView is required to exist, but its reference is dropped and no field
                    // holds it.
                    if (((ConstraintLayout) CommonUtils.findChildViewById(R.id.clShareView, root)) != null) {
                        id = R.id.clSnapchat;
                        ConstraintLayout clSnapchat = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clSnapchat, root);
                        if (clSnapchat != null) {
                            id = R.id.clWup;
                            ConstraintLayout clWup = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clWup, root);
                            if (clWup != null) {
                                // The close button's id is img_close with an underscore, so a
                                // layout must use that exact name for this lookup to succeed.
                                id = R.id.img_close;
                                AppCompatImageView imgClose = (AppCompatImageView) CommonUtils.findChildViewById(R.id.img_close, root);
                                if (imgClose != null) {
                                    id = R.id.imgGallery;
                                    // imgGallery, imgInstagram, imgMore and imgSnapchat are
                                    // presence checks only, unlike imgSticker, which is kept.
                                    if (((AppCompatImageView) CommonUtils.findChildViewById(R.id.imgGallery, root)) != null) {
                                        id = R.id.imgInstagram;
                                        if (((AppCompatImageView) CommonUtils.findChildViewById(R.id.imgInstagram, root)) != null) {
                                            id = R.id.imgMore;
                                            if (((AppCompatImageView) CommonUtils.findChildViewById(R.id.imgMore, root)) != null) {
                                                id = R.id.imgSnapchat;
                                                if (((AppCompatImageView) CommonUtils.findChildViewById(R.id.imgSnapchat, root)) != null) {
                                                    id = R.id.imgSticker;
                                                    AppCompatImageView imgSticker = (AppCompatImageView) CommonUtils.findChildViewById(R.id.imgSticker, root);
                                                    if (imgSticker != null) {
                                                        id = R.id.ivWup;
                                                        if (((AppCompatImageView) CommonUtils.findChildViewById(R.id.ivWup, root)) != null) {
                                                            id = R.id.line1;
                                                            // The divider lines are fetched as plain Views, so
                                                            // any view class passes here.
                                                            View line1 = CommonUtils.findChildViewById(R.id.line1, root);
                                                            if (line1 != null) {
                                                                id = R.id.line2;
                                                                View line2 = CommonUtils.findChildViewById(R.id.line2, root);
                                                                if (line2 != null) {
                                                                    id = R.id.tvFacebook;
                                                                    // The five platform labels and tvShare are also only
                                                                    // checked; tvShare is cast to MaterialTextView while
                                                                    // the labels are cast to AppCompatTextView.
                                                                    if (((AppCompatTextView) CommonUtils.findChildViewById(R.id.tvFacebook, root)) != null) {
                                                                        id = R.id.tvInstagram;
                                                                        if (((AppCompatTextView) CommonUtils.findChildViewById(R.id.tvInstagram, root)) != null) {
                                                                            id = R.id.tvMore;
                                                                            if (((AppCompatTextView) CommonUtils.findChildViewById(R.id.tvMore, root)) != null) {
                                                                                id = R.id.tvShare;
                                                                                if (((MaterialTextView) CommonUtils.findChildViewById(R.id.tvShare, root)) != null) {
                                                                                    id = R.id.tvSnapchat;
                                                                                    if (((AppCompatTextView) CommonUtils.findChildViewById(R.id.tvSnapchat, root)) != null) {
                                                                                        id = R.id.tvWup;
                                                                                        if (((AppCompatTextView) CommonUtils.findChildViewById(R.id.tvWup, root)) != null) {
                                                                                            // Reached only when all 21 lookups succeed; the root
                                                                                            // itself is cast to ConstraintLayout, so a layout
                                                                                            // with another root class fails here.
                                                                                            return new ShareDialogBinding((ConstraintLayout) root, clFacebook, clInstagram, clMore, clSnapchat, clWup, imgClose, imgSticker, line1, line2);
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
        // getResourceName turns the failing id into its full resource name, such as one ending in
        // id/clMore, for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Returns the root passed to the constructor, which inflate supplies as the inflated root
        // view itself.
        return this.rootLayout;
    }
}
