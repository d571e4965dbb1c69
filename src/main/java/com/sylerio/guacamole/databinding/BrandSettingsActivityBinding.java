/*
 * View binding for the brand settings screen, holding its ConstraintLayout root, a
 * FullscreenErrorView and a RecyclerView. inflate creates the layout and passes its root to bind.
 * bind looks up each required child in turn and throws if any one is absent, so a returned binding
 * always has every field set. Some children are only checked for presence and are not kept as
 * fields.
 */
package com.sylerio.guacamole.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.core.databinding.ToolbarLayoutBinding;
import com.global.error.FullscreenErrorView;
import com.sylerio.guacamole.R;

public final class BrandSettingsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FullscreenErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  public BrandSettingsActivityBinding(@NonNull ConstraintLayout root,
      @NonNull FullscreenErrorView errorView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrandSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
    // needs. When attachToParent is true the root is added to parent by hand, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.brand_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandSettingsActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently attempted. On any break this is the missing view's
    // id, for example R.id.errorView when the app bar was found but the error view was not.
    int id;
    missingId: {
      id = R.id.app_bar_home;
      View appBarHome = ViewFinder.findView(id, rootView);
      if (appBarHome == null) {
        break missingId;
      }
      // The toolbar child is bound here, which requires its own sub-views to be present as well.
      ToolbarLayoutBinding binding_appBarHome = ToolbarLayoutBinding.bind(appBarHome);

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.errorView;
      FullscreenErrorView errorView = ViewFinder.findView(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      // layout_content must exist for the binding to succeed, even though it is not stored.
      FrameLayout frameLayout3 = ViewFinder.findView(id = R.id.layout_content, rootView);
        if (frameLayout3 == null) {
          break missingId;
        }

      RecyclerView recyclerView = ViewFinder.findView(id = R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }
      return new BrandSettingsActivityBinding((ConstraintLayout) rootView, errorView,
          recyclerView);
    }
    // Converts the recorded id into its full resource name, so the exception names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
