/*
 * Holds the eight child views of a schedule episode row together with its root. inflate builds the
 * row layout and hands the root to bind. bind looks up every id in one pass and throws on the
 * first one absent, so each field is non-null once a binding exists.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;

/**
 * View binding for a schedule episode row: the background (b), title (c), image (d), the play
 * button of a published episode (e), the listen-live button (f), the scheduled label (g), the
 * on-air mark (h) and the time slot (i).
 */
public final class RowScheduleEpisodeBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final View b;
  @NonNull public final TextView c;
  @NonNull public final UniversalImageView d;
  @NonNull public final View e;
  @NonNull public final View f;
  @NonNull public final View g;
  @NonNull public final View h;
  @NonNull public final TextView i;

  private RowScheduleEpisodeBinding(@NonNull View rootView, @NonNull View b, @NonNull TextView c,
      @NonNull UniversalImageView d, @NonNull View e, @NonNull View f, @NonNull View g, @NonNull View h,
      @NonNull TextView i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static RowScheduleEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the row is attached below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.row_schedule_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowScheduleEpisodeBinding bind(@NonNull View rootView) {
    // The order of these ids sets the order of views, and the constructor call below takes them by
    // position. Adding or moving an id means moving its argument too.
    int[] ids = {R.id.schedule_episode_background, R.id.schedule_episode_title, R.id.schedule_episode_image,
        R.id.schedule_episode_play, R.id.schedule_episode_listen_live, R.id.schedule_episode_scheduled,
        R.id.schedule_episode_on_air, R.id.schedule_episode_time};
    View[] views = new View[ids.length];
    for (int n = 0; n < ids.length; n++) {
      views[n] = ViewBindings.findChildViewById(rootView, ids[n]);
      if (views[n] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[n]));
      }
    }
    // Slots 1 and 7 must be TextViews and slot 2 a UniversalImageView, or the cast throws; the
    // rest stay plain Views.
    return new RowScheduleEpisodeBinding(rootView, views[0], (TextView) views[1], (UniversalImageView) views[2],
        views[3], views[4], views[5], views[6], (TextView) views[7]);
  }
}
