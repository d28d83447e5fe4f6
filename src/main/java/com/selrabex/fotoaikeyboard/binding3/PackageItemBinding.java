/*
 * Binds a package row built from one of two layouts. Both layouts share the price, crown,
 * description, duration and price-text ids but use different button and package container ids.
 * Each bind method checks its eight ids in order and throws a NullPointerException naming the
 * first resource it cannot find. Otherwise it passes the found views to the single constructor
 * along with a variant tag, 0 or 1. The constructor also copies the same references into alias
 * fields, so the one set of views can be read under either naming.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class PackageItemBinding implements ViewBinding {
  // 0 when bound by bindDownload, 1 when bound by bindUnlockAll
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Holds constraint_btn_download under bindDownload and constraint_btn_unlock_all under
   * bindUnlockAll.
   */
  public final ConstraintLayout buttonLayout;

  /**
   * Holds constraint_free_package_layout under bindDownload and constraint_paid_package_layout
   * under bindUnlockAll.
   */
  public final ConstraintLayout packageLayout;

  public final AppCompatTextView downloadText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView priceText;
  /** The same views under the names the theme, sticker and font screens read (layout ids and roles). */
  public final ConstraintLayout root, constraintLayout, constraintBtnDownload, constraintFreePackageLayout;
  public final AppCompatTextView buttonText, actionText;

  /**
   * variant is stored exactly as given and is not checked here; the two bind methods pass only 0
   * or 1.
   */
  public PackageItemBinding(ConstraintLayout rootView, ConstraintLayout buttonLayout,
      ConstraintLayout packageLayout, AppCompatTextView downloadText,
      AppCompatTextView descriptionText, AppCompatTextView durationText,
      AppCompatTextView priceText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.packageLayout = packageLayout;
    this.downloadText = downloadText;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.priceText = priceText;
    // Chained assignment makes each alias the same object as its primary field rather than a copy.
    // root, constraintLayout and rootView are one view, and buttonText, actionText and
    // downloadText are one view.
    root = constraintLayout = rootView;
    constraintBtnDownload = buttonLayout;
    constraintFreePackageLayout = packageLayout;
    buttonText = actionText = downloadText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Every lookup must succeed, including con_price_disc and image_premium_crown. The binding keeps
   * neither of those two, yet if either is absent, binding still aborts with an exception.
   */
  public static PackageItemBinding bindDownload(View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out leaves it on the first missing view.
    // For example, if con_price_disc and constraint_btn_download are found but
    // constraint_free_package_layout is absent, the message names constraint_free_package_layout.
    missingId: {
      id = R.id.con_price_disc;
      ConstraintLayout conPriceDisc = ViewFinder.findChildView(id, rootView);
      if (conPriceDisc != null) {
        id = R.id.constraint_btn_download;
        ConstraintLayout constraintBtnDownload = ViewFinder.findChildView(id, rootView);
        if (constraintBtnDownload != null) {
          id = R.id.constraint_free_package_layout;
          ConstraintLayout constraintFreePackageLayout = ViewFinder.findChildView(id, rootView);
          if (constraintFreePackageLayout != null) {
            id = R.id.image_premium_crown;
            AppCompatImageView imagePremiumCrown = ViewFinder.findChildView(id, rootView);
            if (imagePremiumCrown != null) {
              id = R.id.text_download;
              AppCompatTextView textDownload = ViewFinder.findChildView(id, rootView);
              if (textDownload != null) {
                id = R.id.text_package_description;
                AppCompatTextView textPackageDescription = ViewFinder.findChildView(id, rootView);
                if (textPackageDescription != null) {
                  id = R.id.text_package_duration;
                  AppCompatTextView textPackageDuration = ViewFinder.findChildView(id, rootView);
                  if (textPackageDuration != null) {
                    id = R.id.text_package_price;
                    AppCompatTextView textPackagePrice = ViewFinder.findChildView(id, rootView);
                    if (textPackagePrice != null) {
                      // The cast throws ClassCastException unless the root is a ConstraintLayout;
                      // variant 0 marks a binding made from the download layout.
                      return new PackageItemBinding((ConstraintLayout) rootView,
                          constraintBtnDownload, constraintFreePackageLayout, textDownload,
                          textPackageDescription, textPackageDuration, textPackagePrice, 0);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // This is reached only through the break; getResourceName turns the failing id into its full
    // resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks the shared ids in the same relative order as bindDownload. It looks for the unlock-all
   * button and paid package layout instead of the download ones, and it requires tvDescriptions
   * where bindDownload requires text_download, eight ids in all.
   */
  public static PackageItemBinding bindUnlockAll(View rootView) {
    int id;
    // As in bindDownload, id is left on the first id whose lookup returned null; for example, a
    // missing tvDescriptions after all others are found makes the message name tvDescriptions.
    missingId: {
      id = R.id.con_price_disc;
      ConstraintLayout conPriceDisc = ViewFinder.findChildView(id, rootView);
      if (conPriceDisc != null) {
        id = R.id.constraint_btn_unlock_all;
        ConstraintLayout constraintBtnUnlockAll = ViewFinder.findChildView(id, rootView);
        if (constraintBtnUnlockAll != null) {
          id = R.id.constraint_paid_package_layout;
          ConstraintLayout constraintPaidPackageLayout = ViewFinder.findChildView(id, rootView);
          if (constraintPaidPackageLayout != null) {
            id = R.id.image_premium_crown;
            AppCompatImageView imagePremiumCrown = ViewFinder.findChildView(id, rootView);
            if (imagePremiumCrown != null) {
              id = R.id.text_package_description;
              AppCompatTextView textPackageDescription = ViewFinder.findChildView(id, rootView);
              if (textPackageDescription != null) {
                id = R.id.text_package_duration;
                AppCompatTextView textPackageDuration = ViewFinder.findChildView(id, rootView);
                if (textPackageDuration != null) {
                  id = R.id.text_package_price;
                  AppCompatTextView textPackagePrice = ViewFinder.findChildView(id, rootView);
                  if (textPackagePrice != null) {
                    id = R.id.tvDescriptions;
                    AppCompatTextView tvDescriptions = ViewFinder.findChildView(id, rootView);
                    if (tvDescriptions != null) {
                      // The four text views are passed into the constructor's text slots in the
                      // same order as bindDownload, with tvDescriptions in the download text slot.
                      // The fields hold whatever views fill those slots.
                      return new PackageItemBinding((ConstraintLayout) rootView,
                          constraintBtnUnlockAll, constraintPaidPackageLayout, tvDescriptions,
                          textPackageDescription, textPackageDuration, textPackagePrice, 1);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // The message format matches the other bind methods, so callers cannot tell from it which of
    // the two layouts was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
