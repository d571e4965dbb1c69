/*
 * Binds the view_brand_hero layout. inflate creates the tree unattached, optionally adds it to a
 * parent, and passes the root to bind. bind looks up seven children with
 * ViewBindings.findChildViewById, which searches the root's descendants, and leaves at the first
 * absent id. Otherwise it casts the root to ConstraintLayout and builds the binding. Some fields
 * take their view from differently named ids: title is read from brand_title_image, and
 * heroInteractionsLayout from loading_overlay. Check bind before renaming any id or field.
 */
package com.global.brandhub.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.brandhub.R;

public final class ViewBrandHeroBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView brandBannerImage;

  public final ImageView brandLogoImage;

  public final ImageView brandBadge;

  public final FrameLayout heroInteractionsLayout;

  /**
   * title and subtitle share the TextView type, and the three image parameters share ImageView.
   * Swapping arguments among them still compiles, so callers must keep this exact order.
   */
  public ViewBrandHeroBinding(ConstraintLayout rootView, TextView title,
      TextView subtitle, ImageView brandBannerImage, ImageView brandLogoImage,
      ImageView brandBadge, FrameLayout heroInteractionsLayout) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.brandBannerImage = brandBannerImage;
    this.brandLogoImage = brandLogoImage;
    this.brandBadge = brandBadge;
    this.heroInteractionsLayout = heroInteractionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root, which is then handed to bind.
    View root = inflater.inflate(R.layout.view_brand_hero, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandHeroBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break from any step leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.brand_title_image;
      // The generic result is cast to the declared type. If the view with this id is not a
      // TextView, this line throws ClassCastException instead of the missing-view message.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.brand_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.brand_banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.brand_banner_tint;
      ImageView bannerTint = ViewBindings.findChildViewById(rootView, id);
      if (bannerTint == null) {
        break missingId;
      }

      id = R.id.brand_logo_image;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brand_badge;
      ImageView brandBadge = ViewBindings.findChildViewById(rootView, id);
      if (brandBadge == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast is reached only after all seven lookups
      // succeed.
      return new ViewBrandHeroBinding((ConstraintLayout) rootView, title, subtitle,
          bannerImage, brandLogo, brandBadge, loadingOverlay);
    }
    // The failed id becomes a full resource name, so the message names the layout child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
