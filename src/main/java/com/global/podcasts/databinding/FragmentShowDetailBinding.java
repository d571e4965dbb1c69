/*
 * Binds a layout whose root is a SwipeRefreshLayout, exposing a StatefulRecyclerView, a toolbar
 * and a nested loading-view binding. inflate creates the tree and passes it to bind, which checks
 * four required children in order and builds the binding only when all are found. A null lookup
 * records that child's ID and leaves the labeled block, so only the first missing view is named in
 * the thrown NullPointerException.
 */
package com.global.podcasts.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.global.layout.views.custom.StatefulRecyclerView;
import com.global.ui_components.databinding.LoadingViewBinding;

public final class FragmentShowDetailBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final StatefulRecyclerView recyclerView;

  public final LoadingViewBinding loadingView;

  public final Toolbar toolbar;

  public FragmentShowDetailBinding(SwipeRefreshLayout rootView,
      StatefulRecyclerView recyclerView, LoadingViewBinding loadingView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which bind later casts
    // to SwipeRefreshLayout; parent only supplies layout params here.
    View root = inflater.inflate(2131558558, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      StatefulRecyclerView recyclerView =
          (StatefulRecyclerView) ViewFinder.findChildViewById(2131362373, rootView);
      if (recyclerView == null) {
        id = 2131362373;
        break missingId;
      }

      // A view with this ID that is not a ConstraintLayout fails the cast with ClassCastException
      // before the null check runs.
      ConstraintLayout transportLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(2131362479, rootView);
      if (transportLayout == null) {
        id = 2131362479;
        break missingId;
      }

      View loadingView = ViewFinder.findChildViewById(2131362617, rootView);
      if (loadingView == null) {
        id = 2131362617;
        break missingId;
      }
      // Any exception from the nested bind propagates before the toolbar is looked up.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(2131362974, rootView);
      if (toolbar == null) {
        id = 2131362974;
        break missingId;
      }

      // The root must be a SwipeRefreshLayout or this cast throws ClassCastException.
      return new FragmentShowDetailBinding((SwipeRefreshLayout) rootView, recyclerView,
          binding_loadingView, toolbar);
    }
    // Example: with the recycler view present but the second lookup null, id is 2131362479 and
    // that ID's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
