/*
 * Binds a ConstraintLayout-rooted layout, exposing its toolbar and a nested episode-content
 * binding. inflate builds the view tree and hands it to bind, which looks up each required child
 * by ID in a fixed order inside a labeled block. The first missing child stops the search, and its
 * resource name goes into a NullPointerException. Four children must be present for bind to
 * succeed.
 */
package com.global.podcasts.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class EpisodeFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EpisodeContentBinding episodeContent;

  public final Toolbar toolbar;

  public EpisodeFragmentBinding(ConstraintLayout rootView,
      EpisodeContentBinding episodeContent, Toolbar toolbar) {
    this.rootView = rootView;
    this.episodeContent = episodeContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the call returns the inflated root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(2131558525, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View episodeContent = ViewFinder.findChildViewById(2131362362, rootView);
      if (episodeContent == null) {
        id = 2131362362;
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception it throws
      // propagates ahead of a missing-toolbar report.
      EpisodeContentBinding binding_episodeContent = EpisodeContentBinding.bind(episodeContent);

      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(2131362364, rootView);
      if (toolbar == null) {
        id = 2131362364;
        break missingId;
      }

      NestedScrollView scrollViewEpisodeDetails =
          (NestedScrollView) ViewFinder.findChildViewById(2131362477, rootView);
      if (scrollViewEpisodeDetails == null) {
        id = 2131362477;
        break missingId;
      }

      FrameLayout slidingUpPanel = (FrameLayout) ViewFinder.findChildViewById(2131362944, rootView);
      if (slidingUpPanel == null) {
        id = 2131362944;
        break missingId;
      }

      return new EpisodeFragmentBinding((ConstraintLayout) rootView, binding_episodeContent, toolbar
          );
    }
    // Example: if the content view is found but the toolbar lookup returns null, id is 2131362364
    // and the message is the prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
