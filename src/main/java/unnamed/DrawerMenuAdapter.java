/*
 * Feeds a RecyclerView in one of two modes, chosen by which constructor runs. The HomeActivity
 * constructor sets type 0 and reads rows from the differ inherited from BaseAdapter. The
 * Context-and-list constructor sets type 1 and reads rows straight from the given list. Every
 * override switches on type, so item count, view creation and binding must all agree on the mode.
 * onCreateViewHolder wraps checked child views in a binding and holder, and onBindViewHolder fills
 * it; in type 0 each row also gets a MultiClickListener that hands the clicked model back through
 * the items object.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding3.HeaderBarBinding;
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;
import com.selrabex.fotoaikeyboard.drawer.HomeDrawerModel;
import com.selrabex.fotoaikeyboard.facesticker2.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.navigation.HintItemDiffCallback;
import com.selrabex.fotoaikeyboard.navigation.MenuItemDiffCallback;
import com.selrabex.fotoaikeyboard.presentation.store.models.HintHowToUse;
import com.selrabex.fotoaikeyboard.tree.ChildViewFinder;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.adapters3.KamojiViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class DrawerMenuAdapter extends BaseAdapter {
    // 0: drawer menu items, 1: how-to-use hints
    public final int type;
    /**
     * Used to inflate type-0 rows and to resolve badge strings and colours, and, read through the
     * holder's adapter, to start Glide loads for hint rows.
     */
    public final Context context;
    /**
     * Typed as Object because its meaning depends on type: the click callback given in type 0, or
     * the list of HintHowToUse rows in type 1. Each reader casts it, so a mismatch fails with
     * ClassCastException.
     */
    public final Object items;

    public DrawerMenuAdapter(HomeActivity homeActivity, ActionDispatcher actionDispatcher) {
        super(HintItemDiffCallback.ITEM_CALLBACK);
        this.type = 0;
        this.context = homeActivity;
        this.items = actionDispatcher;
    }

    public DrawerMenuAdapter(Context context, ArrayList list) {
        super(MenuItemDiffCallback.ITEM_CALLBACK);
        this.type = 1;
        // A null context or list throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(list, "hintList");
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                // The rows submitted through submitList.
                return differ.getCurrentList().size();
            default:
                // Type 1 does not go through the differ, so its count is simply the size of the
                // list passed to the constructor.
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        switch (this.type) {
            case 0:
                // The holder must come from the type-0 branch of onCreateViewHolder, and position
                // i indexes the differ's current list.
                DrawerMenuViewHolder drawerMenuViewHolder = (DrawerMenuViewHolder) viewholder;
                Intrinsics.checkNotNullParameter(drawerMenuViewHolder, "holder");
                Object obj = differ.getCurrentList().get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                HomeDrawerModel homeDrawerModel = (HomeDrawerModel) obj;
                OptionItemBinding optionitembinding = drawerMenuViewHolder.binding;
                optionitembinding.previewImage.setImageResource(homeDrawerModel.icon);
                optionitembinding.titleText.setText(homeDrawerModel.titleRes);
                if (homeDrawerModel.highlightItem) {
                    optionitembinding.titleText.setTextAppearance(R.style.SemiBoldBodyXMedium);
                } else {
                    optionitembinding.titleText.setTextAppearance(0);
                }
                int i2 = homeDrawerModel.badgesTextRes;
                DrawerMenuAdapter drawerMenuAdapter2 = drawerMenuViewHolder.adapter;
                AppCompatTextView appcompattextview = optionitembinding.descriptionText;
                // A non-zero badge text resource shows the description view as an all-caps badge,
                // and 0 hides it. For example, badgesTextRes set with badgesTintColor 0 shows the
                // text but leaves the background tint as it was.
                if (i2 != 0) {
                    Intrinsics.checkNotNullExpressionValue(appcompattextview, "drawerMenuDescription");
                    ViewUtils.show(appcompattextview);
                    appcompattextview.setText(ResourceUtils.getString(drawerMenuAdapter2.context, i2));
                    appcompattextview.setAllCaps(true);
                    int i3 = homeDrawerModel.badgesTintColor;
                    if (i3 != 0) {
                        appcompattextview.getBackground().setTint(ResourceUtils.getColor(drawerMenuAdapter2.context, i3));
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(appcompattextview, "drawerMenuDescription");
                    ViewUtils.hide(appcompattextview);
                }
                // Each bind attaches a fresh type-0 listener holding this adapter and the row's
                // model, so a click reports the model bound at that moment.
                optionitembinding.rootView.setOnClickListener(new MultiClickListener(0, drawerMenuAdapter2, homeDrawerModel));
                return;
            default:
                KamojiViewHolder kamojiviewholder = (KamojiViewHolder) viewholder;
                Intrinsics.checkNotNullParameter(kamojiviewholder, "holder");
                Object obj2 = ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(obj2, "mCurrentData");
                HintHowToUse hinthowtouse = (HintHowToUse) obj2;
                HeaderBarBinding headerbarbinding = kamojiviewholder.binding;
                // Glide loads the image asynchronously into the holder's image view, using the
                // adapter's context.
                com.bumptech.glide.Glide.with(kamojiviewholder.adapter.context).load(hinthowtouse.getImageRes()).into(headerbarbinding.backIcon);
                headerbarbinding.buttonText.setText(hinthowtouse.getTitle());
                // The number shown is 1-based: position 0 shows 1.
                headerbarbinding.titleText.setText(String.valueOf(i + 1));
                // Only the last row hides its divider; with 3 hints, position 2 equals size 3
                // minus 1.
                if (i == ((List) kamojiviewholder.adapter.items).size() - 1) {
                    View view = headerbarbinding.divider;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ViewUtils.hide(view);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewgroup, "parent");
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_drawer_menu_item, viewgroup, false);
                // i2 holds the id being looked up at each step, so when a lookup returns null the
                // exception names that view. For example, if the icon is absent, i2 was already
                // set to drawer_menu_icon and its resource name goes into the message.
                int i2 = R.id.drawer_menu_description;
                AppCompatTextView appcompattextview = (AppCompatTextView) ChildViewFinder.findById(R.id.drawer_menu_description, inflate);
                if (appcompattextview != null) {
                    i2 = R.id.drawer_menu_icon;
                    AppCompatImageView appcompatimageview = (AppCompatImageView) ChildViewFinder.findById(R.id.drawer_menu_icon, inflate);
                    if (appcompatimageview != null) {
                        i2 = R.id.drawer_menu_title;
                        AppCompatTextView appcompattextview2 = (AppCompatTextView) ChildViewFinder.findById(R.id.drawer_menu_title, inflate);
                        if (appcompattextview2 != null) {
                            // All three child views were found, so the root is cast to
                            // ConstraintLayout and wrapped together with them.
                            return new DrawerMenuViewHolder(this, new OptionItemBinding((ConstraintLayout) inflate, appcompattextview, appcompatimageview, appcompattextview2));
                        }
                    }
                }
                String valueOf = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
            default:
                Intrinsics.checkNotNullParameter(viewgroup, "parent");
                // Type 1 inflates the hint layout and must find four children; i3 plays the same
                // role as i2 does in type 0.
                View itemView = ViewInflater.inflate(viewgroup, R.layout.item_hint_how_to_use, viewgroup, false);
                int i3 = R.id.ivHintImage;
                AppCompatImageView appcompatimageview2 = (AppCompatImageView) ChildViewFinder.findById(R.id.ivHintImage, itemView);
                if (appcompatimageview2 != null) {
                    i3 = R.id.tvHintTitle;
                    AppCompatTextView appcompattextview3 = (AppCompatTextView) ChildViewFinder.findById(R.id.tvHintTitle, itemView);
                    if (appcompattextview3 != null) {
                        i3 = R.id.tvNumber;
                        AppCompatTextView appcompattextview4 = (AppCompatTextView) ChildViewFinder.findById(R.id.tvNumber, itemView);
                        if (appcompattextview4 != null) {
                            i3 = R.id.view;
                            View dividerView = ChildViewFinder.findById(R.id.view, itemView);
                            if (dividerView != null) {
                                return new KamojiViewHolder(this, new HeaderBarBinding((ConstraintLayout) itemView, appcompatimageview2, appcompattextview3, appcompattextview4, dividerView));
                            }
                        }
                    }
                }
                String valueOf2 = itemView.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(valueOf2));
        }
    }
}
