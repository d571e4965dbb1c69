/*
 * Binds the presenter link item, a SquareLayout root whose back-to-live button, container,
 * details, image, live label, show background, subtitle and title views must all exist. bind
 * verifies the eight views in that order and throws naming the first one missing. The binding
 * keeps only the root.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.layout.SquareLayout;
import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class MyradioPresenterLinkItemBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  public MyradioPresenterLinkItemBinding(@NonNull SquareLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradioPresenterLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradioPresenterLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent set layout params and returns the root itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.myradio_presenter_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradioPresenterLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the failed lookup's ID; with live_label and title both absent, the
    // message names live_label because it comes earlier in the order.
    missingId: {
      id = R.id.back_to_live;
      MaterialButton backToLive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backToLive == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details;
      // Here details must be a FrameLayout; a view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      FrameLayout details = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      UniversalImageView image = (UniversalImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.show_background;
      // show_background only has to be an ImageView, so any ImageView subclass passes the cast.
      ImageView showBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showBackground == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a SquareLayout throws
      // ClassCastException.
      return new MyradioPresenterLinkItemBinding((SquareLayout) rootView);
    }
    // getResourceName turns the failed numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
