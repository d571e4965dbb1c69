/*
 * Binds the fragment_brand layout to typed fields. inflate builds the view tree without attaching
 * it, optionally adds it to a parent, and hands the root to bind. bind checks for the one required
 * child before wrapping the views. The root view is exposed twice, once as rootView and once as
 * layout.
 */
package com.global.brandhub.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.brandhub.R;

public final class FragmentBrandBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public FragmentBrandBinding(ConstraintLayout rootView, ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done separately below, which means bind receives the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout. Any other view type makes this cast throw
      // ClassCastException before the child lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.hub;
      // ViewBindings.findChildViewById searches the root's descendants for this id and yields null
      // if none matches.
      FrameLayout hub = ViewBindings.findChildViewById(rootView, id);
      if (hub == null) {
        break missingId;
      }

      return new FragmentBrandBinding((ConstraintLayout) rootView, layout);
    }
    // This line is reached only through break, so id still holds the id whose lookup failed.
    // getResourceName turns it into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
