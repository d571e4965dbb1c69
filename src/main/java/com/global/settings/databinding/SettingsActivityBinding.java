/*
 * Inflates settings_activity and finds its three required children: the RecyclerView content and
 * the included error and loading layouts, each bound through its own binding class. Both inflate
 * methods end in bind, the one place where the views are checked. The root view must be a
 * CoordinatorLayout.
 */
package com.global.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.global.ui_components.databinding.LoadingViewBinding;

/** Binding for settings_activity: the settings list, its error and loading views. */
public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final SettingsErrorBinding error;

  @NonNull
  public final LoadingViewBinding loading;

  private SettingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView content, @NonNull SettingsErrorBinding error,
      @NonNull LoadingViewBinding loading) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.loading = loading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the view is added by addView below only when asked;
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a failed lookup's break leaves id naming the
    // missing view for the error message.
    missingId: {
      id = R.id.content;
      RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout; a root of any other type throws ClassCastException.
      return new SettingsActivityBinding((CoordinatorLayout) rootView, content,
          SettingsErrorBinding.bind(error), LoadingViewBinding.bind(loading));
    }
    // Reached only through a break; the message names the missing view's resource, for example the
    // loading id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
