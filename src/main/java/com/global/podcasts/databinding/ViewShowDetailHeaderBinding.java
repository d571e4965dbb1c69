/*
 * Binds a ConstraintLayout-rooted header layout, exposing subtitle and title text views, an
 * ExpandableTextLayout, an image view and a MaterialButton. inflate builds the tree and hands it
 * to bind, which looks up seven required children in order, starting with two Guidelines, and
 * constructs the binding only when all are found. The first null lookup sets id and breaks out of
 * the labeled block, after which the ID is turned into a resource name for the
 * NullPointerException message.
 */
package com.global.podcasts.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.global.layout.views.custom.ExpandableTextLayout;
import com.google.android.material.button.MaterialButton;

public final class ViewShowDetailHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView subtitleText;

  public final ExpandableTextLayout description;

  public final AppCompatImageView imageView;

  public final TextView titleText;

  public final MaterialButton actionButton;

  public ViewShowDetailHeaderBinding(ConstraintLayout rootView,
      TextView subtitleText, ExpandableTextLayout description,
      AppCompatImageView imageView, TextView titleText,
      MaterialButton actionButton) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.description = description;
    this.imageView = imageView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent while
    // returning the root itself; attaching is a separate step.
    View root = inflater.inflate(2131558778, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline lookups run first, so a missing guideline is reported before any missing
      // visible child.
      Guideline guidelineEnd = (Guideline) ViewFinder.findChildViewById(2131362499, rootView);
      if (guidelineEnd == null) {
        id = 2131362499;
        break missingId;
      }

      Guideline guidelineStart = (Guideline) ViewFinder.findChildViewById(2131362500, rootView);
      if (guidelineStart == null) {
        id = 2131362500;
        break missingId;
      }

      TextView subtitleText = (TextView) ViewFinder.findChildViewById(2131362971, rootView);
      if (subtitleText == null) {
        id = 2131362971;
        break missingId;
      }

      ExpandableTextLayout description =
          (ExpandableTextLayout) ViewFinder.findChildViewById(2131362973, rootView);
      if (description == null) {
        id = 2131362973;
        break missingId;
      }

      AppCompatImageView imageView =
          (AppCompatImageView) ViewFinder.findChildViewById(2131362975, rootView);
      if (imageView == null) {
        id = 2131362975;
        break missingId;
      }

      TextView titleText = (TextView) ViewFinder.findChildViewById(2131362977, rootView);
      if (titleText == null) {
        id = 2131362977;
        break missingId;
      }

      // The button lookup runs last; a view with this ID that is not a MaterialButton fails the
      // cast with ClassCastException.
      MaterialButton actionButton = (MaterialButton) ViewFinder.findChildViewById(2131363042, rootView);
      if (actionButton == null) {
        id = 2131363042;
        break missingId;
      }

      return new ViewShowDetailHeaderBinding((ConstraintLayout) rootView, subtitleText,
          description, imageView, titleText, actionButton);
    }
    // Example: if both guidelines are found but the subtitle lookup returns null, id is 2131362971
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
