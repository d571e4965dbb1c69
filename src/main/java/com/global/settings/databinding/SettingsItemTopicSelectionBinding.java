/*
 * Wraps an inflated settings_item_topic_selection layout whose root is a LinearLayout, exposing
 * that root and no child views.
 */
package com.global.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.settings.R;

public final class SettingsItemTopicSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SettingsItemTopicSelectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemTopicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemTopicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when the view is not attached, so the root gets layout
    // parameters for that parent. Attaching is done separately by addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.settings_item_topic_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemTopicSelectionBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly. A non-null root that is not a LinearLayout throws
    // ClassCastException at the cast below, and no child lookups are made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SettingsItemTopicSelectionBinding((LinearLayout) rootView);
  }
}
