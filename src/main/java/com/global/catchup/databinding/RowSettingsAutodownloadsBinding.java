/*
 * Gives typed access to a per-show settings row's logo, name and switch. inflate builds the row
 * and passes it to bind. bind looks up the three views in order and throws on the first one
 * absent, so every field is set once a binding exists.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;

/** View binding for a catch-up settings row of one show: its logo, name and autodownload switch. */
public final class RowSettingsAutodownloadsBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final UniversalImageView showLogo;
  @NonNull public final TextView name;
  @NonNull public final CompoundButton toggle;

  private RowSettingsAutodownloadsBinding(@NonNull View rootView, @NonNull UniversalImageView showLogo,
      @NonNull TextView name, @NonNull CompoundButton toggle) {
    this.rootView = rootView;
    this.showLogo = showLogo;
    this.name = name;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static RowSettingsAutodownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters but not attached; attachment follows
    // only when requested.
    View root = inflater.inflate(R.layout.row_settings_autodownloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSettingsAutodownloadsBinding bind(@NonNull View rootView) {
    // id tracks the view being sought, so the exception names whichever view was missing first. If
    // the logo is absent, the name and switch are never looked up.
    int id = R.id.show_logo;
    UniversalImageView showLogo = ViewBindings.findChildViewById(rootView, id);
    if (showLogo != null) {
      id = R.id.show_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name != null) {
        id = R.id.autodownload_toggle;
        CompoundButton toggle = ViewBindings.findChildViewById(rootView, id);
        if (toggle != null) {
          return new RowSettingsAutodownloadsBinding(rootView, showLogo, name, toggle);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
