/*
 * Binds the fragment layout, a ConstraintLayout root with a toolbar and a track list, and keeps
 * typed references to both. bind looks up the toolbar, then the track list, throws naming the
 * first one missing, and only then builds the binding, so a constructed instance always has both
 * fields set from that root.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.tracks.views.TracklistView;
import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class MyradioFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set once from the view found under myradio_fragment_toolbar; final, so it stays tied to this
   * root.
   */
  @NonNull
  public final Toolbar myradioFragmentToolbar;

  /**
   * Set once from the TracklistView found under track_list; final like the toolbar field.
   */
  @NonNull
  public final TracklistView trackList;

  public MyradioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar myradioFragmentToolbar, @NonNull TracklistView trackList) {
    this.rootView = rootView;

    this.myradioFragmentToolbar = myradioFragmentToolbar;

    this.trackList = trackList;

  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent supply layout params and returns the root itself; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.myradio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradioFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides what is reported: with both views absent, the message names
    // myradio_fragment_toolbar, since the break happens before track_list is tried.
    missingId: {
      id = R.id.myradio_fragment_toolbar;
      Toolbar myradioFragmentToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (myradioFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.track_list;
      TracklistView trackList = (TracklistView) ViewBindings.findChildViewById(rootView, id);
      if (trackList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MyradioFragmentBinding((ConstraintLayout) rootView, myradioFragmentToolbar,
          trackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
