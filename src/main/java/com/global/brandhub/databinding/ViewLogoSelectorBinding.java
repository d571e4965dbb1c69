/*
 * Binds view_logo_selector, whose root FrameLayout is also exposed as container. inflate builds
 * the tree unattached and optionally adds it to a parent. bind then checks for the one required
 * child, logo_image, and wraps both views. A missing child yields a NullPointerException naming
 * that resource.
 */
package com.global.brandhub.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.brandhub.R;
import com.global.core.view.universalimageview.UniversalImageView;

public final class ViewLogoSelectorBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout container;

  public final UniversalImageView logoImage;

  public ViewLogoSelectorBinding(FrameLayout rootView, FrameLayout container,
      UniversalImageView logoImage) {
    this.rootView = rootView;
    this.container = container;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own FrameLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_logo_selector, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // rootView must be a FrameLayout. Otherwise this cast throws ClassCastException before
      // logo_image is looked up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.logo_image;
      // The found view is cast to UniversalImageView on assignment, so the layout child with this
      // id must be of that class.
      UniversalImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new ViewLogoSelectorBinding((FrameLayout) rootView, container, logoImage);
    }
    // This line is reached only through break, with id still set to R.id.logo_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
