/*
 * View binding for the screen listing a downloaded show's episodes, exposing its RelativeLayout
 * root, an empty-state binding and the episodes RecyclerView. inflate builds the layout and passes
 * the root to bind. bind requires five children in a fixed order, from the coordinator layout to
 * layout_content, and throws naming the first one that is absent. Only the empty-state binding and
 * the list are kept; the other three children are only checked for presence.
 */
package com.sylerio.guacamole.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylerio.guacamole.R;

public final class MydownloadsShowActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MydownloadsEmptyBinding emptyBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public MydownloadsShowActivityBinding(@NonNull RelativeLayout root,
      @NonNull MydownloadsEmptyBinding emptyBinding, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MydownloadsShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydownloadsShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned and bound. Passing
    // attachToParent true requires a non-null parent, because the root is then added to it
    // directly.
    View root = inflater.inflate(R.layout.mydownloads_show_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydownloadsShowActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The coordinator layout is only checked for presence, but its absence fails the whole
      // binding with R.id.coordinator_layout in the message.
      CoordinatorLayout coordinatorLayout = ViewFinder.findView(id = R.id.coordinator_layout, rootView);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // This screen's empty state uses the id empty_binding_show, so it does not clash with the
      // downloads list's empty_binding.
      View emptyBinding = ViewFinder.findView(id = R.id.empty_binding_show, rootView);
      if (emptyBinding == null) {
        break missingId;
      }
      MydownloadsEmptyBinding binding_emptyBinding = MydownloadsEmptyBinding.bind(emptyBinding);

      RecyclerView recyclerView = ViewFinder.findView(id = R.id.episodes_recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      NestedScrollView nestedScrollView = ViewFinder.findView(id = R.id.nested_scroll_view, rootView);
        if (nestedScrollView == null) {
          break missingId;
        }

      // layout_content is checked last, so a layout missing only this view still fails after every
      // stored view was found.
      FrameLayout frameLayout4 = ViewFinder.findView(id = R.id.layout_content, rootView);
        if (frameLayout4 == null) {
          break missingId;
        }

      // The root is cast to RelativeLayout only once all lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new MydownloadsShowActivityBinding((RelativeLayout) rootView, binding_emptyBinding,
          recyclerView);
    }
    // Reached only through a break. id names the first absent child, for example
    // R.id.nested_scroll_view when the list was found but the scroll view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
