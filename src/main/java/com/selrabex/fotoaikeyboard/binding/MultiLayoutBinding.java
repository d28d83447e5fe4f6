/*
 * Holds the views of several unrelated layouts in one class, with an int kind recording which
 * layout a given instance came from. Each static factory inflates or receives a view tree and
 * looks up every required child by id. It stops at the first child that comes back null by
 * throwing a NullPointerException naming that id; otherwise it passes the children to the
 * constructor for its kind. The generic fields contentLayout, rootView, dataView, headerView,
 * extraView and secondaryView mean different views per kind, so callers must know the kind, and
 * getRoot uses it to pick which field is the root and how to cast it. A few factories also fill
 * the named public fields after construction.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;

public final class MultiLayoutBinding implements ViewBinding {
    /**
     * Set once by the constructor; getRoot and getConstraintLayout switch on it, and the factories
     * here produce kinds 0, 5, 6, 9, 11 and 13.
     */
    public final int kind;
    public final View rootView;
    public final View contentLayout;
    /**
     * Typed Object so it can hold a nested binding as well as a view: bind stores the header row's
     * MultiLayoutBinding here.
     */
    public final Object dataView;
    public final View extraView;
    public final View headerView;
    public final View secondaryView;
    /** The AI avatar screen's pager (kind 2, viewpagerAiAvatar): the same view as secondaryView. */
    public View viewPager;
    /** Theme details header (bindDetailsHeader): texts, images and the four reaction options. */
    public AppCompatTextView themeNameText, categoryText, downloadCountText, themeTagText;
    /**
     * Filled only by bindDetailsHeader through findViewById, so they are null on every other
     * instance, and null there too when the id is absent from the layout.
     */
    public View imagePremiumTag, themeImage, reactionContainer;
    /** Home sections (bind, kind 6): the bottom "see more" card; section header (bind_header): its "see more" text. */
    public View seeMoreView;
    /**
     * Set only by bindDetailsHeader, each from OptionItemBinding.bind on one option view; null on
     * instances from the other factories.
     */
    public OptionItemBinding likeOption, crushOnOption, bigFanOption, iWantOption;

    // Constructor for kind 11
    public MultiLayoutBinding(ConstraintLayout contentLayout, AppCompatTextView extraView, ConstraintLayout rootView,
            ConstraintLayout dataView, AppCompatImageView headerView, AppCompatTextView secondaryView) {
        // Reached by bindDetailsHeader, which passes the same view as both contentLayout and
        // rootView; viewPager stays null here.
        this.kind = 11;
        this.contentLayout = contentLayout;
        this.extraView = extraView;
        this.rootView = rootView;
        this.dataView = dataView;
        this.headerView = headerView;
        this.secondaryView = secondaryView;
    }

    // Kind is chosen by the caller
    public MultiLayoutBinding(ConstraintLayout contentLayout, View rootView, Object dataView, View headerView,
            View extraView, View secondaryView, int kind) {
        // Java overload resolution picks this form when the third argument is not a View, as in
        // bind, where it is the header binding; when all arguments also fit the next constructor,
        // that more specific one wins instead.
        this.kind = kind;
        this.contentLayout = contentLayout;
        this.rootView = rootView;
        this.dataView = dataView;
        this.headerView = headerView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        // Only this constructor sets viewPager, always to secondaryView, so after bind it holds
        // the see-more card as well as seeMoreView.
        this.viewPager = secondaryView;
    }

    // Kind is chosen by the caller
    public MultiLayoutBinding(ConstraintLayout contentLayout, ConstraintLayout rootView, View headerView,
            AppCompatImageView dataView, View extraView, View secondaryView, int kind) {
        // Chosen by inflateCustomTheme (kind 5) and inflateDiyItem (kind 13), whose second
        // argument is a ConstraintLayout and fourth an AppCompatImageView subtype; viewPager is
        // left null.
        this.kind = kind;
        this.contentLayout = contentLayout;
        this.rootView = rootView;
        this.headerView = headerView;
        this.dataView = dataView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
    }

    // Constructor for kind 7
    public MultiLayoutBinding(LinearLayoutCompat rootView, AppCompatTextView extraView, AppCompatTextView secondaryView,
            AppCompatTextView contentLayout, RadioButton dataView, LinearLayoutCompat headerView) {
        this.kind = 7;
        this.rootView = rootView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.contentLayout = contentLayout;
        this.dataView = dataView;
        this.headerView = headerView;
    }

    // Constructor for kind 14
    public MultiLayoutBinding(ConstraintLayout contentLayout, ConstraintLayout rootView, RecyclerView dataView,
            AppCompatTextView extraView, AppCompatTextView secondaryView, AppCompatTextView headerView) {
        this.kind = 14;
        this.contentLayout = contentLayout;
        this.rootView = rootView;
        this.dataView = dataView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.headerView = headerView;
    }

    // Constructor for kind 10
    public MultiLayoutBinding(RelativeLayout rootView, AppCompatImageView extraView, AppCompatImageView contentLayout,
            RelativeLayout dataView, RecyclerView secondaryView, AppCompatTextView headerView) {
        this.kind = 10;
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.dataView = dataView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
    }

    // Constructor for kind 0
    public MultiLayoutBinding(RoundCornerConstraintLayout rootView, ConstraintLayout contentLayout, ImageView dataView,
            AppCompatImageView headerView, AppCompatTextView extraView, AppCompatTextView secondaryView) {
        this.kind = 0;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dataView = dataView;
        this.headerView = headerView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
    }

    // Constructor for kind 12
    public MultiLayoutBinding(LinearLayoutCompat rootView, AppCompatTextView extraView, AppCompatTextView secondaryView,
            AppCompatTextView contentLayout, AppCompatImageView headerView, LinearLayoutCompat dataView) {
        this.kind = 12;
        this.rootView = rootView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.dataView = dataView;
    }

    // Constructor for kind 9
    public MultiLayoutBinding(ConstraintLayout contentLayout, ConstraintLayout rootView, AppCompatImageView extraView,
            AppCompatTextView headerView, AppCompatTextView secondaryView, AppCompatTextView dataView) {
        // bind_header lands here because its argument types (two ConstraintLayouts, an image,
        // three texts) match only this form, so header bindings are kind 9, with the thumb in
        // extraView, the description in headerView, the see-more text in secondaryView and the
        // title in dataView.
        this.kind = 9;
        this.contentLayout = contentLayout;
        this.rootView = rootView;
        this.headerView = headerView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.dataView = dataView;
    }

    /**
     * Casts contentLayout to ConstraintLayout for every kind, since each branch and the default do
     * the same; callers must use it only on kinds whose contentLayout really is a
     * ConstraintLayout, which is not the case for kinds 7, 10 and 12, where it holds a text or
     * image view.
     */
    public final ConstraintLayout getConstraintLayout() {
        int i = this.kind;
        View view = this.contentLayout;
        switch (i) {
            case 2:
                return (ConstraintLayout) view;
            case 4:
                return (ConstraintLayout) view;
            case 5:
                return (ConstraintLayout) view;
            case 6:
                return (ConstraintLayout) view;
            case 8:
                return (ConstraintLayout) view;
            case 9:
                return (ConstraintLayout) view;
            case 11:
                return (ConstraintLayout) view;
            case 13:
                return (ConstraintLayout) view;
            default:
                return (ConstraintLayout) view;
        }
    }

    /** The root view as the ConstraintLayout that item layouts of this binding have at their root. */
    public final ConstraintLayout asConstraintLayout() {
        // Casts whatever getRoot returns, so it fits the kinds whose root is a ConstraintLayout,
        // such as 5, 6, 9, 11 and 13 from the factories here.
        return (ConstraintLayout) getRoot();
    }

    @Override
    public final View getRoot() {
        // Kinds 0 and 1 return rootView as a RoundCornerConstraintLayout, 3 and 10 as a
        // LinearLayout or RelativeLayout, 7 and 12 as a LinearLayoutCompat; every other kind
        // returns contentLayout through getConstraintLayout rather than rootView. So for kind 13
        // from inflateDiyItem the root is the inflated item while rootView holds its
        // constraintSelected child.
        int i = this.kind;
        View view = this.rootView;
        switch (i) {
            case 0: {
                RoundCornerConstraintLayout layout;
                // Both inner branches cast the same way, so the result depends only on the outer
                // case.
                switch (i) {
                    case 0:
                        layout = (RoundCornerConstraintLayout) view;
                        break;
                    default:
                        layout = (RoundCornerConstraintLayout) view;
                        break;
                }
                return layout;
            }
            case 1: {
                RoundCornerConstraintLayout layout;
                switch (i) {
                    case 0:
                        layout = (RoundCornerConstraintLayout) view;
                        break;
                    default:
                        layout = (RoundCornerConstraintLayout) view;
                        break;
                }
                return layout;
            }
            case 2: {
                return getConstraintLayout();
            }
            case 3: {
                return (LinearLayout) view;
            }
            case 4: {
                return getConstraintLayout();
            }
            case 5: {
                return getConstraintLayout();
            }
            case 6: {
                return getConstraintLayout();
            }
            case 7: {
                LinearLayoutCompat compat;
                switch (i) {
                    case 7:
                        compat = (LinearLayoutCompat) view;
                        break;
                    default:
                        compat = (LinearLayoutCompat) view;
                        break;
                }
                return compat;
            }
            case 8: {
                return getConstraintLayout();
            }
            case 9: {
                return getConstraintLayout();
            }
            case 10: {
                return (RelativeLayout) view;
            }
            case 11: {
                return getConstraintLayout();
            }
            case 12: {
                LinearLayoutCompat compat;
                switch (i) {
                    case 7:
                        compat = (LinearLayoutCompat) view;
                        break;
                    default:
                        compat = (LinearLayoutCompat) view;
                        break;
                }
                return compat;
            }
            case 13: {
                return getConstraintLayout();
            }
            default: {
                return getConstraintLayout();
            }
        }
    }

    /**
     * Binds a home section whose header row is parsed with bind_header before the recycler, banner
     * and see-more card are looked up. The result is kind 6 through the Object-taking constructor:
     * contentLayout is the passed view and so the root, rootView the content_constraint child,
     * dataView the header binding, headerView the banner, extraView the recycler and secondaryView
     * the card.
     */
    public static MultiLayoutBinding bind(View view) {
        // i always holds the id currently being looked up so the exception can name it; for
        // example, if recycler_view comes back null, the message ends with that id's resource
        // name.
        int i = R.id.content_constraint;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.content_constraint, view);
        if (constraintLayout != null) {
            i = R.id.header_layout;
            View findView = ViewFinder.findView(R.id.header_layout, view);
            if (findView != null) {
                // A header lacking one of its own children throws here from bind_header with that
                // child's id, before the recycler is ever checked.
                MultiLayoutBinding bind_header = bind_header(findView);
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recycler_view, view);
                if (recyclerView != null) {
                    i = R.id.shape_image_banner;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.shape_image_banner, view);
                    if (shapeableImageView != null) {
                        i = R.id.text_see_more_bottom;
                        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(R.id.text_see_more_bottom, view);
                        if (materialCardView != null) {
                            MultiLayoutBinding binding = new MultiLayoutBinding((ConstraintLayout) view, constraintLayout, bind_header, shapeableImageView, recyclerView, materialCardView, 6);
                            binding.seeMoreView = materialCardView;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MultiLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's layout_ attributes produce no LayoutParams until
        // the caller attaches the view somewhere.
        View inflate = layoutInflater.inflate(R.layout.dialog_something_wrong, null, false);
        int i = R.id.clGoToHome;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.clGoToHome, inflate);
        if (constraintLayout != null) {
            i = R.id.imgAdd;
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.imgAdd, inflate);
            if (imageView != null) {
                i = R.id.imgSticker;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.imgSticker, inflate);
                if (appCompatImageView != null) {
                    i = R.id.tvAddSticker_Button;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.tvAddSticker_Button, inflate);
                    if (appCompatTextView != null) {
                        i = R.id.tvTitle;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.tvTitle, inflate);
                        if (appCompatTextView2 != null) {
                            // Kind 0: the inflated root must be a RoundCornerConstraintLayout or
                            // this cast throws ClassCastException; contentLayout is clGoToHome,
                            // dataView imgAdd, headerView imgSticker, extraView the add-sticker
                            // button text and secondaryView the title.
                            return new MultiLayoutBinding((RoundCornerConstraintLayout) inflate, constraintLayout, imageView, appCompatImageView, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static MultiLayoutBinding inflateCustomTheme(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout params and the caller adds the
        // view to a parent itself.
        View inflate = layoutInflater.inflate(R.layout.item_custom_theme, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i = R.id.imgApplied;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.imgApplied, inflate);
        if (appCompatImageView != null) {
            i = R.id.imgSmallPreview;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.imgSmallPreview, inflate);
            if (shapeableImageView != null) {
                i = R.id.iv_tag;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.iv_tag, inflate);
                if (appCompatTextView != null) {
                    i = R.id.tvTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.tvTitle, inflate);
                    if (appCompatTextView2 != null) {
                        // Kind 5 through the ConstraintLayout and AppCompatImageView constructor:
                        // the item is both contentLayout and rootView, headerView is the tag text,
                        // dataView the small preview, extraView the applied icon and secondaryView
                        // the title.
                        return new MultiLayoutBinding(constraintLayout, constraintLayout, appCompatTextView, shapeableImageView, appCompatImageView, appCompatTextView2, 5);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static MultiLayoutBinding inflateDiyItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_diy_components, viewGroup, false);
        int i = R.id.constraintSelected;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.constraintSelected, inflate);
        if (constraintLayout != null) {
            i = R.id.im_premium;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.im_premium, inflate);
            if (appCompatImageView != null) {
                i = R.id.imageItemDiyDP;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(R.id.imageItemDiyDP, inflate);
                if (appCompatImageView2 != null) {
                    i = R.id.mProgressBar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(R.id.mProgressBar, inflate);
                    if (progressBar != null) {
                        i = R.id.selectedView;
                        View findView = ViewFinder.findView(R.id.selectedView, inflate);
                        if (findView != null) {
                            // Kind 13: the inflated item becomes contentLayout and so the root,
                            // rootView is the constraintSelected child, headerView the progress
                            // bar, dataView the item image, extraView the premium icon and
                            // secondaryView the selection view.
                            return new MultiLayoutBinding((ConstraintLayout) inflate, constraintLayout, progressBar, appCompatImageView2, appCompatImageView, findView, 13);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static MultiLayoutBinding bind_header(View view) {
        // The passed view must itself be a ConstraintLayout; this cast runs before any lookup, so
        // a view of another type fails with ClassCastException rather than the missing-view
        // message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.image_header_thumb;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.image_header_thumb, view);
        if (appCompatImageView != null) {
            i = R.id.text_header_description;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.text_header_description, view);
            if (appCompatTextView != null) {
                i = R.id.text_header_see_more;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.text_header_see_more, view);
                if (appCompatTextView2 != null) {
                    i = R.id.text_header_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findView(R.id.text_header_title, view);
                    if (appCompatTextView3 != null) {
                        MultiLayoutBinding binding = new MultiLayoutBinding(constraintLayout, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                        // Exposes the see-more text, already held in secondaryView, under a name
                        // that does not depend on the kind.
                        binding.seeMoreView = appCompatTextView2;
                        return binding;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** Same as bind_header: the see-more header row (thumb, title, description, see more). */
    public static MultiLayoutBinding bindHeader(View view) {
        return bind_header(view);
    }

    /** Binds layout_header of activity_theme_details as kind 11 (share button in headerView). */
    public static MultiLayoutBinding bindDetailsHeader(View view) {
        // Unlike the other factories this uses findViewById with no null checks, so an absent id
        // leaves the matching field null instead of throwing; only a view of the wrong type makes
        // a cast fail.
        MultiLayoutBinding b = new MultiLayoutBinding((ConstraintLayout) view, (AppCompatTextView) view.findViewById(R.id.text_theme_name),
                (ConstraintLayout) view, (ConstraintLayout) view.findViewById(R.id.header_layout),
                (AppCompatImageView) view.findViewById(R.id.image_button_share), (AppCompatTextView) view.findViewById(R.id.text_category));
        // The theme name and category were already stored in extraView and secondaryView by the
        // constructor; these lines only expose them under their own names.
        b.themeNameText = (AppCompatTextView) b.extraView;
        b.categoryText = (AppCompatTextView) b.secondaryView;
        b.downloadCountText = view.findViewById(R.id.text_download_count);
        b.themeTagText = view.findViewById(R.id.text_theme_tag);
        b.imagePremiumTag = view.findViewById(R.id.image_premium_tag);
        b.themeImage = view.findViewById(R.id.image_theme);
        b.reactionContainer = view.findViewById(R.id.constraint_reaction);
        b.likeOption = OptionItemBinding.bind(view.findViewById(R.id.option_like));
        b.crushOnOption = OptionItemBinding.bind(view.findViewById(R.id.option_crush_on));
        b.bigFanOption = OptionItemBinding.bind(view.findViewById(R.id.option_big_fan));
        b.iWantOption = OptionItemBinding.bind(view.findViewById(R.id.option_i_want));
        return b;
    }
}
