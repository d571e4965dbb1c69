/*
 * Binds a LinearLayout-rooted layout and exposes its ChipGroup. bind requires two children, the
 * chip group and a text view, checked in that order; if either lookup returns null, the labeled
 * block is left with that ID and a NullPointerException naming its resource is thrown.
 */
package com.global.podcasts.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

public final class ViewShowDetailChipsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ChipGroup chipGroup;

  public ViewShowDetailChipsBinding(LinearLayout rootView, ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowDetailChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowDetailChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view reaches bind unattached unless attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(2131558777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowDetailChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ChipGroup chipGroup = (ChipGroup) ViewFinder.findChildViewById(2131362093, rootView);
      if (chipGroup == null) {
        id = 2131362093;
        break missingId;
      }

      TextView textGenres = (TextView) ViewFinder.findChildViewById(2131362374, rootView);
      if (textGenres == null) {
        id = 2131362374;
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewShowDetailChipsBinding((LinearLayout) rootView, chipGroup);
    }
    // Example: with the chip group found but the text lookup null, id holds 2131362374 and that
    // resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
