/*
 * View binding for one episode row in the downloads list, exposing the thumbnail, download
 * control, title, subtitle, status icon, progress bar and duration text. inflate builds the row
 * layout and delegates to bind. bind fetches the seven children one at a time in declaration order
 * and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first child it could not find. Every child it checks is also stored as a field,
 * unlike the screen bindings.
 */
package com.sylerio.guacamole.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.global.core.download.DownloadView;
import com.global.ui_components.textview.SuperscriptedTextView;
import com.sylerio.guacamole.R;

public final class MydownloadsEpisodeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SuperscriptedTextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SuperscriptedTextView durationText;

  public MydownloadsEpisodeItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView thumbnail, @NonNull DownloadView downloadView,
      @NonNull TextView titleText, @NonNull SuperscriptedTextView subtitleText,
      @NonNull ImageView statusIcon, @NonNull ProgressBar progressBar,
      @NonNull SuperscriptedTextView durationText) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.downloadView = downloadView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MydownloadsEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydownloadsEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects. parent still
    // supplies layout parameters, and it must be non-null whenever attachToParent is true because
    // it is then added to parent directly.
    View root = inflater.inflate(R.layout.mydownloads_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydownloadsEpisodeItemBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id names the view that failed; for
    // example, if the title and subtitle were found but the status icon was not, id is
    // R.id.status_icon.
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error code below
    // instead of repeating it seven times.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewFinder.findView(id, rootView);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.download_view;
      DownloadView downloadView = ViewFinder.findView(id, rootView);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewFinder.findView(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      SuperscriptedTextView subtitleText = ViewFinder.findView(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewFinder.findView(id, rootView);
      if (statusIcon == null) {
        break missingId;
      }

      // The progress bar's id is camel-cased, unlike the other ids in this row, so a renamed
      // layout id must be matched here exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.duration_text;
      SuperscriptedTextView durationText = ViewFinder.findView(id, rootView);
      if (durationText == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child has been found.
      return new MydownloadsEpisodeItemBinding((ConstraintLayout) rootView, thumbnail,
          downloadView, titleText, subtitleText, statusIcon, progressBar, durationText);
    }
    // getResourceName turns the int id into the resource's full name, making the message identify
    // the layout entry, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
