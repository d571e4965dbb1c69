/*
 * Binds the change_password layout's CoordinatorLayout root to its content coordinator, the two
 * password fields and a nested progress binding. bind finds each view with findViewById in order
 * and throws on the first one missing, naming its resource. The progressbar_layout view is not
 * kept as a plain view but wrapped through ChangePasswordProgressBinding.bind.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for change_password: the new and confirmed password fields and a progress overlay. */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final ChangePasswordProgressBinding progressbarLayout;

  private ChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentCoordinator, @NonNull TextInputLayout newPassword,
      @NonNull TextInputLayout confirmPassword,
      @NonNull ChangePasswordProgressBinding progressbarLayout) {
    this.rootView = rootView;
    this.contentCoordinator = contentCoordinator;
    this.newPassword = newPassword;
    this.confirmPassword = confirmPassword;
    this.progressbarLayout = progressbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw below can name the missing view.
    int id;
    missingId: {
      id = R.id.content_coordinator;
      // View.findViewById also matches the root itself, unlike the ViewBindings lookup used by
      // other bindings.
      CoordinatorLayout contentCoordinator = rootView.findViewById(id);
      if (contentCoordinator == null) {
        break missingId;
      }
      id = R.id.new_password;
      TextInputLayout newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }
      id = R.id.confirm_password;
      TextInputLayout confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }
      id = R.id.progressbar_layout;
      // Found as a plain View, because ChangePasswordProgressBinding.bind casts it to FrameLayout.
      View progressbarLayout = rootView.findViewById(id);
      if (progressbarLayout == null) {
        break missingId;
      }
      return new ChangePasswordBinding((CoordinatorLayout) rootView, contentCoordinator,
          newPassword, confirmPassword, ChangePasswordProgressBinding.bind(progressbarLayout));
    }
    // The message ends with the missing view's full resource name, in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
