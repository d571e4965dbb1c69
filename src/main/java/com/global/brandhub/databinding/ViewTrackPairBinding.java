/*
 * Binds the track-pair layout's children to typed fields, using the same inflate-then-bind flow:
 * inflate creates the view and hands it to bind. bind looks up each required child by ID through
 * androidx ViewBindings and aborts at the first absent one with a NullPointerException naming it.
 * The root view is stored as the contentLayout field as well as rootView, so both fields refer to
 * the same ConstraintLayout.
 */
package com.global.brandhub.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.brandhub.R;
import com.global.ui_components.text.AutoscrollTextView;

public final class ViewTrackPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView artworkCard;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final CardView badgeCard;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconCard;

  /**
   * bind sets this from the same object as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AutoscrollTextView titleView;

  @NonNull
  public final AutoscrollTextView subtitleView;

  public ViewTrackPairBinding(@NonNull ConstraintLayout rootView, @NonNull CardView artworkCard,
      @NonNull ImageView artwork, @NonNull CardView badgeCard, @NonNull TextView label,
      @NonNull ImageView icon, @NonNull CardView iconCard,
      @NonNull AutoscrollTextView titleView, @NonNull ConstraintLayout contentLayout,
      @NonNull AutoscrollTextView subtitleView) {
    this.rootView = rootView;
    this.artworkCard = artworkCard;
    this.artwork = artwork;
    this.badgeCard = badgeCard;
    this.label = label;
    this.icon = icon;
    this.iconCard = iconCard;
    this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackPairBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand, so passing attachToParent
    // as true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_track_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackPairBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view's ID, which the
    // code after the block turns into a name.
    missingId: {
      id = 2131361977;
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // and returns null when nothing matches.
      CardView artworkCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (artworkCard == null) {
        break missingId;
      }

      id = 2131362057;
      CardView artworkContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = 2131362458;
      ImageView trackArtworkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trackArtworkImage == null) {
        break missingId;
      }

      id = 2131362459;
      CardView badgeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = 2131362569;
      TextView badgeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = 2131362948;
      ImageView brandLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = 2131362949;
      CardView brandLogoImageViewCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageViewCard == null) {
        break missingId;
      }

      id = 2131363151;
      AutoscrollTextView subtitle = (AutoscrollTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. This cast runs before the title lookup, so a
      // different root type fails with ClassCastException even when the title view is also
      // missing.
      ConstraintLayout constRoot = (ConstraintLayout) rootView;
      id = 2131363160;
      AutoscrollTextView title = (AutoscrollTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTrackPairBinding(constRoot, artworkCard, trackArtworkImage,
          badgeCard, badgeTextView, brandLogoImageView, brandLogoImageViewCard, subtitle, constRoot,
          title);
    }
    // This is reached only after a break, and getResourceName gives the readable resource name for
    // the stored ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
