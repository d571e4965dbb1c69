/*
 * Gives typed access to the views of the localization_activity layout: inflate builds the layout
 * and passes its root to bind, which looks up each required view and throws when one is missing.
 */
package com.global.localization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.error.FullscreenErrorView;
import com.global.player.R;

/** Binding for localization_activity: the station list screen of the com.global localization module. */
public final class LocalizationActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /** The toolbar container (localization_app_bar). */
  @NonNull
  public final ViewBinding contentShadowedToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /** Shown when the stations cannot be loaded (errorView). */
  @NonNull
  public final FullscreenErrorView emptyStates;

  /** Shown until the stations arrive (loader_binding). */
  @NonNull
  public final ViewBinding contentLoadingView;

  private LocalizationActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewBinding contentShadowedToolbar,
      @NonNull RecyclerView recyclerView, @NonNull FullscreenErrorView emptyStates, @NonNull ViewBinding contentLoadingView) {
    this.rootView = rootView;
    this.contentShadowedToolbar = contentShadowedToolbar;
    this.recyclerView = recyclerView;
    this.emptyStates = emptyStates;
    this.contentLoadingView = contentLoadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.localization_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalizationActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the error names the view that failed; for example,
    // a missing errorView leaves id at R.id.errorView.
    int id = R.id.localization_app_bar;
    View toolbar = rootView.findViewById(id);
    RecyclerView recyclerView = null;
    FullscreenErrorView emptyStates = null;
    View loader = null;
    if (toolbar != null) {
      recyclerView = rootView.findViewById(id = R.id.localization_recycler_view);
    }
    if (recyclerView != null) {
      emptyStates = rootView.findViewById(id = R.id.errorView);
    }
    if (emptyStates != null) {
      loader = rootView.findViewById(id = R.id.loader_binding);
    }
    // Each lookup runs only after the one before it succeeded, so checking the last result alone
    // catches a missing view at any step.
    if (loader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // loader is reassigned above, so its value is copied into a final local that the lambda can
    // capture.
    View loaderView = loader;
    // rootView must be a CoordinatorLayout or the cast throws; the toolbar and loader become
    // lambda ViewBindings whose getRoot returns the found view.
    return new LocalizationActivityBinding((CoordinatorLayout) rootView, () -> toolbar, recyclerView, emptyStates, () -> loaderView);
  }
}
