/*
 * Binds a pager page that shows a RecyclerView list together with a "no data" text view, built
 * from one of two layouts. Each inflate method inflates its layout, looks up the list and the
 * empty-text view, and returns a binding tagged with the layout it came from. A missing child ends
 * in a NullPointerException naming that child's id. The fields root and emptyText refer to the
 * same objects as rootView and tvNoDataFound.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;

public final class ArtPagerBinding implements ViewBinding {
  /**
   * Tag for the source layout: 1 from inflateTextPager and 3 from inflateArtmojiPager; getRoot
   * returns rootView either way.
   */
  public final int layoutVariant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNoDataFound;
  /** The same views under the names the category pages read. */
  public final ConstraintLayout root;
  public final AppCompatTextView emptyText;

  public ArtPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvNoDataFound, int id) {
    this.layoutVariant = id;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNoDataFound = tvNoDataFound;
    this.root = rootView;
    this.emptyText = tvNoDataFound;
  }

  @Override
  @NonNull
  public View getRoot() {
    int id = layoutVariant;
    return rootView;
  }

  /**
   * Inflates item_text_arts_pager and binds it with tag 1; the inflated root must be a
   * ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static ArtPagerBinding inflateTextPager(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller must add
    // the returned root view itself.
    View root = inflater.inflate(R.layout.item_text_arts_pager, parent, false);

    int id;
    missingId: {
      // The list id differs per layout (emoji_puzzle_recycler_view here, rv_artmoji below), while
      // tvNoDataFound is looked up in both.
      id = R.id.emoji_puzzle_recycler_view;
      RecyclerView emojiPuzzleRecyclerView = (RecyclerView) ViewUtil.findChildViewById(id, root);
      if (emojiPuzzleRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = (AppCompatTextView) ViewUtil.findChildViewById(id, root);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ArtPagerBinding((ConstraintLayout) root, emojiPuzzleRecyclerView, tvNoDataFound, 1);
    }
    // Reached only through a break; id still holds the lookup that failed, for example
    // R.id.tvNoDataFound when the list was found but the text view was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Follows the same steps as inflateTextPager, but for item_artmoji_page, and tags the result 3.
   */
  @NonNull
  public static ArtPagerBinding inflateArtmojiPager(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_artmoji_page, parent, false);

    int id;
    missingId: {
      id = R.id.rv_artmoji;
      RecyclerView rvArtmoji = (RecyclerView) ViewUtil.findChildViewById(id, root);
      if (rvArtmoji == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = (AppCompatTextView) ViewUtil.findChildViewById(id, root);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ArtPagerBinding((ConstraintLayout) root, rvArtmoji, tvNoDataFound, 3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
