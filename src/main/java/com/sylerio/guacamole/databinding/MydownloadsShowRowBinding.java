/*
 * View binding for one downloaded-show row, exposing a container frame, the artwork, a
 * UniversalImageView and the title and subtitle texts over a ConstraintLayout root. inflate builds
 * the row and delegates to bind. bind walks eight children in order and throws a
 * NullPointerException naming the first one it cannot find. The card view and both guidelines are
 * required for success but are not stored as fields.
 */
package com.sylerio.guacamole.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.R;

public final class MydownloadsShowRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final UniversalImageView universalImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public MydownloadsShowRowBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout container, @NonNull ImageView artwork,
      @NonNull UniversalImageView universalImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.container = container;
    this.artwork = artwork;
    this.universalImage = universalImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MydownloadsShowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydownloadsShowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root is returned for bind; when attachToParent is
    // true, parent must be non-null because the root is then added to it directly.
    View root = inflater.inflate(R.layout.mydownloads_show_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydownloadsShowRowBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it names the missing view; for
    // example, if container, card_view and artwork exist but guideline_subtitle does not, id is
    // R.id.guideline_subtitle.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewFinder.findView(id, rootView);
      if (container == null) {
        break missingId;
      }

      // The card view must exist for the binding to succeed, even though it is not kept.
      CardView cardView = ViewFinder.findView(id = R.id.card_view, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.artwork;
      ImageView artwork = ViewFinder.findView(id, rootView);
      if (artwork == null) {
        break missingId;
      }

      Guideline guidelineSubtitle = ViewFinder.findView(id = R.id.guideline_subtitle, rootView);
        if (guidelineSubtitle == null) {
          break missingId;
        }

      // Both guidelines must exist, so removing either from the layout makes bind throw instead of
      // returning a partial binding.
      Guideline guideline = ViewFinder.findView(id = R.id.guideline, rootView);
        if (guideline == null) {
          break missingId;
        }

      UniversalImageView universalImage = ViewFinder.findView(id = R.id.universal_image, rootView);
      if (universalImage == null) {
        break missingId;
      }

      // The titleText field comes from R.id.show_title_text, and subtitleText below comes from
      // R.id.show_subtitle_text, so renaming either layout id means updating these lookups.
      TextView titleText = ViewFinder.findView(id = R.id.show_title_text, rootView);
      if (titleText == null) {
        break missingId;
      }

      TextView subtitleText = ViewFinder.findView(id = R.id.show_subtitle_text, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new MydownloadsShowRowBinding((ConstraintLayout) rootView, container, artwork,
          universalImage, titleText, subtitleText);
    }
    // Converts the recorded int id into its full resource name, so the exception message points at
    // the exact layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
