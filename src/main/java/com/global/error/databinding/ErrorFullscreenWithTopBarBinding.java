/*
 * Binds the error_fullscreen_with_top_bar layout, whose root must be a LinearLayout. inflate
 * creates the tree without attaching, adds it to the parent if asked, then passes it to bind. bind
 * requires three children, a description TextView, a title TextView and a Toolbar, and keeps none
 * of them, only the root.
 */
package com.global.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorFullscreenWithTopBarBinding implements ViewBinding {
  /**
   * The outermost element of the error view with a top bar.
   */
  @NonNull
  public final LinearLayout rootView;

  public ErrorFullscreenWithTopBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFullscreenWithTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFullscreenWithTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_fullscreen_with_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFullscreenWithTopBarBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order description, title, toolbar; when one is absent the labeled
    // block is left with id still naming it, so a missing toolbar puts the resource name of
    // error_view_toolbar in the message.
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_view_toolbar;
      Toolbar errorViewToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (errorViewToolbar == null) {
        break missingId;
      }

      return new ErrorFullscreenWithTopBarBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
