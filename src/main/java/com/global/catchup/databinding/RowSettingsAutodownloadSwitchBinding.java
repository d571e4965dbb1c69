/*
 * Wraps the single-switch settings row. inflate builds the layout, and bind looks up the toggle
 * and throws with its resource name if it is absent, so toggle is never null once built.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.player.R;

/** View binding for the catch-up settings row that switches autodownloads for every show. */
public final class RowSettingsAutodownloadSwitchBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final CompoundButton toggle;

  private RowSettingsAutodownloadSwitchBinding(@NonNull View rootView, @NonNull CompoundButton toggle) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static RowSettingsAutodownloadSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the row is added to it afterwards when
    // attachToParent asks.
    View root = inflater.inflate(R.layout.row_settings_autodownload_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSettingsAutodownloadSwitchBinding bind(@NonNull View rootView) {
    // The lookup searches the children of the root and their descendants, not the root itself.
    CompoundButton toggle = ViewBindings.findChildViewById(rootView, R.id.autodownload_toggle);
    if (toggle == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.autodownload_toggle));
    }
    return new RowSettingsAutodownloadSwitchBinding(rootView, toggle);
  }
}
