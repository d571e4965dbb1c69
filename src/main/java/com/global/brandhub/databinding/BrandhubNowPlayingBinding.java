/*
 * Binds the now-playing layout's children to typed fields so callers can reach them without
 * repeated lookups. The inflate methods create the view and pass it to bind, and bind can also
 * take a view inflated elsewhere. bind resolves each required child ID in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names it. Otherwise it builds the
 * binding, including a nested ViewBrandHeroBinding for the hero section.
 */
package com.global.brandhub.databinding;

import helpers.ViewFinder;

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
import androidx.viewbinding.ViewBinding;

import com.global.brandhub.R;
import com.global.brandhub.trackpair.TrackPairView;
import com.global.ui_components.progressbar.LoadingProgressBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class BrandhubNowPlayingBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. bind casts the given view to ConstraintLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView artworkImage;

  @NonNull
  public final CardView nowPlayingCard;

  @NonNull
  public final CardView playerCard;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LoadingProgressBar progressBar;

  @NonNull
  public final TrackPairView firstTrackPair;

  @NonNull
  public final TrackPairView secondTrackPair;

  @NonNull
  public final ImageView logoImage;

  /**
   * This is the child binding for the included hero section, built from the view that bind finds
   * rather than from a separately inflated copy.
   */
  @NonNull
  public final ViewBrandHeroBinding brandHero;

  @NonNull
  public final View overlay;

  /**
   * The constructor only stores the given views and performs no lookups or checks. Callers
   * normally go through bind, which confirms each view exists before calling it.
   */
  public BrandhubNowPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artworkImage, @NonNull ImageView logoImage,
      @NonNull StyledPlayerView playerView, @NonNull LoadingProgressBar progressBar,
      @NonNull CardView playerCard, @NonNull TrackPairView firstTrackPair,
      @NonNull TrackPairView secondTrackPair, @NonNull CardView nowPlayingCard,
      @NonNull ViewBrandHeroBinding brandHero, @NonNull View overlay) {
    this.rootView = rootView;
    this.artworkImage = artworkImage;
    this.logoImage = logoImage;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.playerCard = playerCard;
    this.firstTrackPair = firstTrackPair;
    this.secondTrackPair = secondTrackPair;
    this.nowPlayingCard = nowPlayingCard;
    this.brandHero = brandHero;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandhubNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandhubNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to it, while this method adds the view itself. Passing attachToParent as true
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.brandhub_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandhubNowPlayingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. When a break leaves this block, id still
    // holds the first missing view's ID for the error message below.
    missingId: {
      id = 2131362508;
      ImageView artworkImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (artworkImage == null) {
        break missingId;
      }

      id = 2131362606;
      TextView badgeTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (badgeTextView == null) {
        break missingId;
      }

      id = 2131362607;
      ImageView brandPosterImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (brandPosterImage == null) {
        break missingId;
      }

      id = 2131362608;
      FrameLayout brandPosterLogoContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (brandPosterLogoContainer == null) {
        break missingId;
      }

      id = 2131362609;
      StyledPlayerView brandhubPlayerView = (StyledPlayerView) ViewFinder.findChildViewById(id, rootView);
      if (brandhubPlayerView == null) {
        break missingId;
      }

      id = 2131362610;
      LoadingProgressBar brandhubProgressBar = (LoadingProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (brandhubProgressBar == null) {
        break missingId;
      }

      id = 2131362793;
      CardView brandhubVideoCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (brandhubVideoCard == null) {
        break missingId;
      }

      id = 2131363156;
      TrackPairView firstTrackPairView = (TrackPairView) ViewFinder.findChildViewById(id, rootView);
      if (firstTrackPairView == null) {
        break missingId;
      }

      id = 2131363157;
      TrackPairView secondTrackPairView = (TrackPairView) ViewFinder.findChildViewById(id, rootView);
      if (secondTrackPairView == null) {
        break missingId;
      }

      id = 2131363186;
      ImageView sponsorLogoImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (sponsorLogoImageView == null) {
        break missingId;
      }

      id = 2131363187;
      CardView sponsorLogoImageViewCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (sponsorLogoImageViewCard == null) {
        break missingId;
      }

      id = 2131363192;
      View sponsorHero = ViewFinder.findChildViewById(id, rootView);
      if (sponsorHero == null) {
        break missingId;
      }
      // Any exception from the nested bind is thrown before the overlay lookup below runs.
      ViewBrandHeroBinding brandHero = ViewBrandHeroBinding.bind(sponsorHero);

      id = 2131363214;
      View vibeBackgroundOverlay = ViewFinder.findChildViewById(id, rootView);
      if (vibeBackgroundOverlay == null) {
        break missingId;
      }

      // This is reached only when every lookup above has succeeded, and the cast of rootView
      // happens only here, after all ID checks.
      return new BrandhubNowPlayingBinding((ConstraintLayout) rootView, artworkImage,
          brandPosterImage, brandhubPlayerView, brandhubProgressBar, brandhubVideoCard,
          firstTrackPairView, secondTrackPairView, sponsorLogoImageViewCard, brandHero,
          vibeBackgroundOverlay);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry name, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
