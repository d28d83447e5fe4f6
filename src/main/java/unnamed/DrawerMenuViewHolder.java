/*
 * Holds one drawer menu row for DrawerMenuAdapter: the row's binding, whose root becomes the item
 * view, and the adapter whose context and items the bind and click code read.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;

public final class DrawerMenuViewHolder extends RecyclerView.ViewHolder {
    public final DrawerMenuAdapter adapter;
    public final OptionItemBinding binding;

    public DrawerMenuViewHolder(DrawerMenuAdapter drawerMenuAdapter, OptionItemBinding optionitembinding) {
        super(optionitembinding.rootView);
        this.adapter = drawerMenuAdapter;
        this.binding = optionitembinding;
    }
}
