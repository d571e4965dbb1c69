/*
 * Binds the change_password_progress layout, whose root is itself the progress container. bind
 * does no lookup: it casts the given view to FrameLayout and stores that view in both fields. It
 * cannot fail for a missing id, only with ClassCastException when the root is not a FrameLayout.
 * Only the three-argument inflate exists here.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

/** Binding for change_password_progress: the change-password form's progress overlay. */
public final class ChangePasswordProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressbarContainer;

  private ChangePasswordProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressbarContainer) {
    this.rootView = rootView;
    this.progressbarContainer = progressbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordProgressBinding bind(@NonNull View rootView) {
    // The same object as rootView, because the container is the layout's root.
    FrameLayout progressbarContainer = (FrameLayout) rootView;
    return new ChangePasswordProgressBinding((FrameLayout) rootView, progressbarContainer);
  }
}
