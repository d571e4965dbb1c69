/*
 * Binds the settings_error layout, whose root is itself a FullscreenErrorView, so bind only casts
 * the view and there are no children to find. SettingsActivityBinding calls bind with its included
 * error view.
 */
package com.global.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.global.error.FullscreenErrorView;

/** Binding for settings_error: the settings screen's full-screen error view. */
public final class SettingsErrorBinding implements ViewBinding {
  @NonNull
  private final FullscreenErrorView rootView;

  private SettingsErrorBinding(@NonNull FullscreenErrorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FullscreenErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsErrorBinding bind(@NonNull View rootView) {
    // A root view that is not a FullscreenErrorView throws ClassCastException.
    return new SettingsErrorBinding((FullscreenErrorView) rootView);
  }
}
