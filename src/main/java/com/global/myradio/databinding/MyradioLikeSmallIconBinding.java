/*
 * Binds a layout whose root is the like icon image view itself, so bind has no children to check
 * and only rejects null and casts the root.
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


public final class MyradioLikeSmallIconBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public MyradioLikeSmallIconBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradioLikeSmallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradioLikeSmallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The image view comes back detached and is attached by hand; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.myradio_like_small_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradioLikeSmallIconBinding bind(@NonNull View rootView) {
    // A null root would pass the cast and be stored, so this check is what rejects it, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatImageView throws ClassCastException here.
    return new MyradioLikeSmallIconBinding((AppCompatImageView) rootView);
  }
}
