/*
 * View binding for the downloads list screen, exposing its ConstraintLayout root, the downloads
 * RecyclerView and the binding of an embedded empty-state layout. inflate creates the layout and
 * hands its root to bind. bind checks three children in order, wraps the empty-state child in its
 * own binding and throws on the first child it cannot find. The swipe-refresh child must be
 * present but is not kept.
 */
package com.sylerio.guacamole.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sylerio.guacamole.R;

public final class MydownloadsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MydownloadsEmptyBinding emptyBinding;

  public MydownloadsFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull MydownloadsEmptyBinding emptyBinding) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.emptyBinding = emptyBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MydownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind; when attachToParent is
    // true, parent must be non-null because the root is then added to it.
    View root = inflater.inflate(R.layout.mydownloads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydownloadsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set inside the call, so a missing list reports R.id.downloads_recycler_view.
      RecyclerView recyclerView = ViewFinder.findView(id = R.id.downloads_recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      View emptyBinding = ViewFinder.findView(id = R.id.empty_binding, rootView);
      if (emptyBinding == null) {
        break missingId;
      }
      // Binding the empty-state child also requires that layout's own children to be present.
      MydownloadsEmptyBinding binding_emptyBinding = MydownloadsEmptyBinding.bind(emptyBinding);

        // This child must be present for the binding to succeed, even though it is not stored.
        SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findView(id = R.id.swipe_refresh_layout, rootView);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

      // The root is cast only after all three checks pass, so a root of another type throws
      // ClassCastException at this point.
      return new MydownloadsFragmentBinding((ConstraintLayout) rootView, recyclerView,
          binding_emptyBinding);
    }
    // id still holds the last attempted lookup, which is the missing one, so the message names
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
