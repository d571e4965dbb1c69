/*
 * Binds the hero track item, a SquareLayout root that must hold a back-to-live button, container,
 * details, image, liking buttons panel and like score view. bind checks these in order and throws
 * naming the first absent one. The liking buttons panel is itself validated with
 * HeroTrackLikePanelBinding.bind, so its two vote views are required as well. Only the root is
 * kept.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.layout.SquareLayout;
import com.global.core.view.universalimageview.UniversalImageView;
import com.global.myradio.views.liking.LikeScoreView;
import com.global.player.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class MyradioHeroTrackItemBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  public MyradioHeroTrackItemBinding(@NonNull SquareLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradioHeroTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradioHeroTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand so that it, not the parent, is bound; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.myradio_hero_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradioHeroTrackItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed. For example, with image and liking_score both
    // absent, the message names image, because it is checked first.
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
      RelativeLayout details = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      UniversalImageView image = (UniversalImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.liking_buttons;
      // The panel is fetched as a plain View since its own binding performs the type check.
      View likingButtons = ViewBindings.findChildViewById(rootView, id);
      if (likingButtons == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error naming a vote view, or
      // ClassCastException if the panel root is not a LinearLayout; its result is not kept, so
      // this line serves only as a check.
      HeroTrackLikePanelBinding.bind(likingButtons);

      id = R.id.liking_score;
      LikeScoreView likingScore = (LikeScoreView) ViewBindings.findChildViewById(rootView, id);
      if (likingScore == null) {
        break missingId;
      }

      // A root that is not a SquareLayout throws ClassCastException.
      return new MyradioHeroTrackItemBinding((SquareLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
