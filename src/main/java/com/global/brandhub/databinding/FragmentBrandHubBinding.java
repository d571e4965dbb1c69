/*
 * Binds the fragment_brand_hub layout. inflate creates the view tree unattached, optionally adds
 * it to a parent, and passes the root to bind. bind resolves ten child ids in a fixed order
 * through ViewFinder and stops at the first one that yields null. Otherwise it builds the binding,
 * which holds the pager, coordinator, toolbar, error view, image, logo list and text container,
 * plus a nested LoadingViewBinding. The failing id is reported by resource name in a
 * NullPointerException, so a layout that lacks any of these views fails at bind time rather than
 * on later field access.
 */
package com.global.brandhub.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.brandhub.BrandHubCoordinatorLayout;
import com.global.brandhub.R;
import com.global.brandhub.logocarousel.LogosRecyclerView;
import com.global.brandhub.pager.InfiniteViewPager;
import com.global.error.FullscreenErrorViewWithTopBar;
import com.global.ui_components.databinding.LoadingViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBrandHubBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final InfiniteViewPager pager;

  public final BrandHubCoordinatorLayout coordinatorLayout;

  public final Toolbar toolbar;

  public final FullscreenErrorViewWithTopBar errorView;

  public final ImageView imageView;

  /**
   * The included loading layout is wrapped in its own binding, so its children are reached through
   * that object rather than held here as plain views.
   */
  public final LoadingViewBinding loadingLayout;

  public final LogosRecyclerView logosRecyclerView;

  public final LinearLayout textLayout;

  /**
   * Arguments are taken with loadingLayout before imageView, which is a different order from the
   * field declarations. Any new call must follow the parameter order, not the field order.
   */
  public FragmentBrandHubBinding(ConstraintLayout rootView,
      InfiniteViewPager pager, BrandHubCoordinatorLayout coordinatorLayout,
      Toolbar toolbar, FullscreenErrorViewWithTopBar errorView,
      LoadingViewBinding loadingLayout, ImageView imageView,
      LogosRecyclerView logosRecyclerView, LinearLayout textLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.errorView = errorView;
    this.imageView = imageView;
    this.loadingLayout = loadingLayout;
    this.logosRecyclerView = logosRecyclerView;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root. That root is what bind and
    // the parent need.
    View root = inflater.inflate(R.layout.fragment_brand_hub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandHubBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each step assigns id before searching, so when a break leaves this block, id names exactly
    // the view that was not found. For example, a layout lacking the toolbar exits at the fourth
    // lookup with id equal to R.id.toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewFinder.find(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pager;
      InfiniteViewPager pager = ViewFinder.find(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      BrandHubCoordinatorLayout coordinatorLayout = ViewFinder.find(id, rootView);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullscreenErrorViewWithTopBar errorView = ViewFinder.find(id, rootView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewFinder.find(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so LoadingViewBinding.bind never
      // receives null from this method.
      LoadingViewBinding loadingBinding = LoadingViewBinding.bind(loadingLayout);

      id = R.id.image_view;
      ImageView imageView = ViewFinder.find(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logos_recycler_view;
      LogosRecyclerView logosRecyclerView = ViewFinder.find(id, rootView);
      if (logosRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewFinder.find(id, rootView);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewFinder.find(id, rootView);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast runs only after all ten lookups succeed, so
      // a wrong root type surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentBrandHubBinding((ConstraintLayout) rootView, pager, coordinatorLayout,
          toolbar, errorView, loadingBinding, imageView, logosRecyclerView, textLayout);
    }
    // This line is reached only through break, so id identifies the failed lookup by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
