/*
 * Binds a track list item, a SquareLayout root that must contain a container, details, image,
 * remove button, subtitle, title and up-next label. bind checks the seven views in that order,
 * throws naming the first one absent, and otherwise wraps only the root. Title and subtitle must
 * be AutoscrollTextView instances, and the remove control an AppCompatImageButton.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.layout.SquareLayout;
import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;
import com.global.ui_components.text.AutoscrollTextView;

import androidx.viewbinding.ViewBindings;

public final class MyradioTrackItemBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  public MyradioTrackItemBinding(@NonNull SquareLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradioTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradioTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it, not the parent, is returned, then attached by hand; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.myradio_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradioTrackItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the break reports the first missing view: with remove_track
    // and upnext both absent, the message names remove_track.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details;
      FrameLayout details = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      UniversalImageView image = (UniversalImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove_track;
      // A view under remove_track that is not an AppCompatImageButton throws ClassCastException
      // instead of the missing-view error.
      AppCompatImageButton removeTrack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (removeTrack == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AutoscrollTextView subtitle = (AutoscrollTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AutoscrollTextView title = (AutoscrollTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upnext;
      // upnext is checked last, so it is reported only when every earlier view is present.
      TextView upnext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upnext == null) {
        break missingId;
      }

      // Casting a root that is not a SquareLayout throws ClassCastException.
      return new MyradioTrackItemBinding((SquareLayout) rootView);
    }
    // The numeric ID is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
