/*
 * Binds the error_list_item layout. bind only confirms that a CompactErrorView with id
 * error_view_compact sits under the root and then wraps the root, which must be a LinearLayout or
 * the cast throws ClassCastException.
 */
package com.global.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.error.ui.CompactErrorView;
import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ErrorListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching happens separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.error_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_view_compact;
      CompactErrorView errorViewCompact = (CompactErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorViewCompact == null) {
        break missingId;
      }

      return new ErrorListItemBinding((LinearLayout) rootView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
