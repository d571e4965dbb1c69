/*
 * Binds a ConstraintLayout-rooted layout with twelve required children: five text views, three
 * image views, two Groups, a ProgressBar and a DownloadView, each exposed as a public final field.
 * inflate builds the tree and delegates to bind, which runs the lookups in a fixed order inside a
 * labeled block. Each lookup stores its ID and breaks out on null, so the exception names only the
 * first missing child even when several are absent. When every lookup succeeds, the found views go
 * to the constructor in the same order the fields are declared.
 */
package com.global.podcasts.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.global.core.download.DownloadView;

public final class ViewEpisodeItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final TextView dateText;

  public final DownloadView downloadView;

  /**
   * Setting visibility on this ConstraintLayout Group applies it to the views the Group
   * references.
   */
  public final Group detailsGroup;

  public final TextView durationText;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageView coverImage;

  public final TextView infoText;

  public final Group statusGroup;

  public final ImageView downloadedImage;

  public final ImageView playedImage;

  public ViewEpisodeItemBinding(ConstraintLayout rootView,
      TextView dateText, DownloadView downloadView,
      Group detailsGroup, TextView durationText,
      ProgressBar progressBar, TextView subtitleText,
      TextView titleText, ImageView coverImage,
      TextView infoText, Group statusGroup,
      ImageView downloadedImage, ImageView playedImage) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.downloadView = downloadView;
    this.detailsGroup = detailsGroup;
    this.durationText = durationText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.infoText = infoText;
    this.statusGroup = statusGroup;
    this.downloadedImage = downloadedImage;
    this.playedImage = playedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; with false the call returns this layout's
    // root, and any attaching is done by the addView below.
    View root = inflater.inflate(2131558768, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView would otherwise throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView dateText = (TextView) ViewFinder.findChildViewById(2131362315, rootView);
      if (dateText == null) {
        id = 2131362315;
        break missingId;
      }

      // A view with this ID that is not a DownloadView fails the cast with ClassCastException
      // before the null check.
      DownloadView downloadView = (DownloadView) ViewFinder.findChildViewById(2131362320, rootView);
      if (downloadView == null) {
        id = 2131362320;
        break missingId;
      }

      Group detailsGroup = (Group) ViewFinder.findChildViewById(2131362363, rootView);
      if (detailsGroup == null) {
        id = 2131362363;
        break missingId;
      }

      TextView durationText = (TextView) ViewFinder.findChildViewById(2131362368, rootView);
      if (durationText == null) {
        id = 2131362368;
        break missingId;
      }

      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131362369, rootView);
      if (progressBar == null) {
        id = 2131362369;
        break missingId;
      }

      TextView subtitleText = (TextView) ViewFinder.findChildViewById(2131362370, rootView);
      if (subtitleText == null) {
        id = 2131362370;
        break missingId;
      }

      TextView titleText = (TextView) ViewFinder.findChildViewById(2131362372, rootView);
      if (titleText == null) {
        id = 2131362372;
        break missingId;
      }

      ImageView coverImage = (ImageView) ViewFinder.findChildViewById(2131362441, rootView);
      if (coverImage == null) {
        id = 2131362441;
        break missingId;
      }

      TextView infoText = (TextView) ViewFinder.findChildViewById(2131362449, rootView);
      if (infoText == null) {
        id = 2131362449;
        break missingId;
      }

      Group statusGroup = (Group) ViewFinder.findChildViewById(2131362843, rootView);
      if (statusGroup == null) {
        id = 2131362843;
        break missingId;
      }

      ImageView downloadedImage = (ImageView) ViewFinder.findChildViewById(2131363110, rootView);
      if (downloadedImage == null) {
        id = 2131363110;
        break missingId;
      }

      ImageView playedImage = (ImageView) ViewFinder.findChildViewById(2131363111, rootView);
      if (playedImage == null) {
        id = 2131363111;
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws if the layout
      // root is not a ConstraintLayout.
      return new ViewEpisodeItemBinding((ConstraintLayout) rootView, dateText, downloadView,
          detailsGroup, durationText, progressBar, subtitleText, titleText, coverImage,
          infoText, statusGroup, downloadedImage, playedImage);
    }
    // Example: if the first eleven lookups succeed and the played-image lookup returns null, id is
    // 2131363111 and its resource name completes the message; getResourceName throws
    // Resources.NotFoundException instead if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
