/*
 * View binding for the localization screen, holding its CoordinatorLayout root, an error view, a
 * nested loader binding and a RecyclerView. inflate creates the layout and delegates to bind. bind
 * casts the root first, then checks five children in a fixed order, stopping at the first absent
 * one and throwing with that child's resource name. The loader and app bar children are turned
 * into their own bindings, and only the loader's binding is kept.
 */
package com.sylerio.guacamole.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.core.databinding.ToolbarLayoutBinding;
import com.global.error.FullscreenErrorView;
import com.sylerio.guacamole.R;

public final class LocalizationActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FullscreenErrorView errorView;

  @NonNull
  public final DefaultLoaderBinding loaderBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public LocalizationActivityBinding(@NonNull CoordinatorLayout root,
      @NonNull FullscreenErrorView errorView, @NonNull DefaultLoaderBinding loaderBinding,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.errorView = errorView;
    this.loaderBinding = loaderBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocalizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalizationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and handed to bind. Adding the
    // root to parent manually when attachToParent is true means parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.localization_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalizationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view NullPointerException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      FullscreenErrorView errorView = ViewFinder.findView(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      // The assignment inside the call keeps id in step with this lookup, so the error message
      // names loader_binding if it is absent.
      View loaderBinding = ViewFinder.findView(id = R.id.loader_binding, rootView);
      if (loaderBinding == null) {
        break missingId;
      }
      // The nested include gets its own binding object, stored in the loaderBinding field.
      DefaultLoaderBinding binding_loaderBinding = DefaultLoaderBinding.bind(loaderBinding);

      View appBarHome = ViewFinder.findView(id = R.id.localization_app_bar, rootView);
      if (appBarHome == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_appBarHome = ToolbarLayoutBinding.bind(appBarHome);

      // The field named recyclerView is looked up under R.id.localization_recycler_view.
      RecyclerView recyclerView = ViewFinder.findView(id = R.id.localization_recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so a layout missing only layout_content still fails after all the stored
      // views were found.
      FrameLayout frameLayout3 = ViewFinder.findView(id = R.id.layout_content, rootView);
        if (frameLayout3 == null) {
          break missingId;
        }

      return new LocalizationActivityBinding((CoordinatorLayout) rootView, errorView,
          binding_loaderBinding, recyclerView);
    }
    // Reached only through a break; id then names the first absent view, for example
    // R.id.localization_app_bar when the errorView and loader were present but the app bar was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
