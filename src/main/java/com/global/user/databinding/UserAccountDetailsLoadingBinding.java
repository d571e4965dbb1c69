/*
 * Binds the loading layout nested in the account details form: a root FrameLayout holding one
 * progress bar. inflate creates the layout and passes it to bind, which UserAccountDetailsBinding
 * also calls directly on the included view.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

/** Binding for user_account_details_loading: the account form's progress bar. */
public final class UserAccountDetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private UserAccountDetailsLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so inflate returns the layout root itself. attachToParent true then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.user_account_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountDetailsLoadingBinding bind(@NonNull View rootView) {
    ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
    // Without a progress_bar view the binding cannot be built, and the exception carries that id's
    // resource name.
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progress_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new UserAccountDetailsLoadingBinding((FrameLayout) rootView, progressBar);
  }
}
