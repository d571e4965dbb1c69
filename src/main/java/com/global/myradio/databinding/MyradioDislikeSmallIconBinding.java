/*
 * Binds a layout whose root is the dislike icon image view itself, so there are no children to
 * verify; bind only rejects null and casts the root.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;


public final class MyradioDislikeSmallIconBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public MyradioDislikeSmallIconBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradioDislikeSmallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradioDislikeSmallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the image view itself rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.myradio_dislike_small_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradioDislikeSmallIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check is what stops a null view
    // from being bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new MyradioDislikeSmallIconBinding((AppCompatImageView) rootView);
  }
}
