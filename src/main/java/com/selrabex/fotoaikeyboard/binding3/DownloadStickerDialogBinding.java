/*
 * Binds a download-sticker dialog whose root is a CardView holding a share button, an ad frame, an
 * included progress layout and two text views. inflate builds the layout without a parent and
 * checks six child ids in a fixed order. It wraps the included progress view in its own
 * ThemeItemBinding and throws a NullPointerException naming the first id it cannot find. Alias
 * fields give callers second names for the same objects.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;

public final class DownloadStickerDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout btnShareNow;

  @NonNull
  public final FrameLayout flNative;

  /**
   * Created by ThemeItemBinding.bind on the included view; layoutProgress and progressLayout refer
   * to this same object.
   */
  @NonNull
  public final ThemeItemBinding incProgressLayout;

  @NonNull
  public final AppCompatTextView textDownload;

  @NonNull
  public final AppCompatTextView tvDesc;

  /** The same views under the names the download dialogs use. */
  public final CardView root;
  /**
   * tvTitle is the text_download view, not a separate title view, and tvDescription is tvDesc.
   */
  public final AppCompatTextView tvTitle, tvDescription;
  public final ThemeItemBinding layoutProgress, progressLayout;

  public DownloadStickerDialogBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnShareNow, @NonNull FrameLayout flNative,
      @NonNull ThemeItemBinding incProgressLayout, @NonNull AppCompatTextView textDownload,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btnShareNow = btnShareNow;
    this.flNative = flNative;
    this.incProgressLayout = incProgressLayout;
    this.textDownload = textDownload;
    this.tvDesc = tvDesc;
    this.root = rootView;
    this.tvTitle = textDownload;
    this.tvDescription = tvDesc;
    this.layoutProgress = this.progressLayout = incProgressLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Results in a binding only when all six ids are found and the inflated root is a CardView;
   * otherwise it throws.
   */
  @NonNull
  public static DownloadStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, so
    // the caller decides how the view is sized and attached.
    View rootView = inflater.inflate(R.layout.download_sticker_dialog, null, false);
    int id;
    missingId: {
      id = R.id.btn_share_now;
      ConstraintLayout btnShareNow = (ConstraintLayout) ViewUtil.findChildViewById(id, rootView);
      if (btnShareNow == null) {
        break missingId;
      }

      // constraintLayout3 must be present or inflate throws, but it is not passed to the binding,
      // so callers cannot reach it through this class.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewUtil.findChildViewById(id, rootView);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = (FrameLayout) ViewUtil.findChildViewById(id, rootView);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.inc_progress_layout;
      View incProgressLayout = ViewUtil.findChildViewById(id, rootView);
      if (incProgressLayout == null) {
        break missingId;
      }
      // The included view is bound before text_download is checked; if a later lookup fails, this
      // nested binding is dropped along with the throw.
      ThemeItemBinding binding_incProgressLayout = ThemeItemBinding.bind(incProgressLayout);

      id = R.id.text_download;
      AppCompatTextView textDownload = (AppCompatTextView) ViewUtil.findChildViewById(id, rootView);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewUtil.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      return new DownloadStickerDialogBinding((CardView) rootView, btnShareNow, flNative,
          binding_incProgressLayout, textDownload, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
