/*
 * Binds the hero track like panel, a LinearLayout root that must contain vote-down and vote-up
 * image views. Both inflate overloads end in bind, which checks for the two children and then
 * wraps only the root.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class HeroTrackLikePanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HeroTrackLikePanelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroTrackLikePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroTrackLikePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and it makes inflate
    // return the new root rather than the parent; attaching is then done by hand. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hero_track_like_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroTrackLikePanelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that child's ID, which names
    // the view in the message. If both views are absent, track_like_vote_down is reported because
    // it is checked first.
    missingId: {
      id = R.id.track_like_vote_down;
      AppCompatImageView trackLikeVoteDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trackLikeVoteDown == null) {
        break missingId;
      }

      id = R.id.track_like_vote_up;
      AppCompatImageView trackLikeVoteUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trackLikeVoteUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HeroTrackLikePanelBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
