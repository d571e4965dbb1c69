/*
 * Holds typed references to the brand selector layout's views. The inflate methods create the view
 * tree and hand it to bind. bind looks up each required child by ID in a fixed order and throws
 * naming the first one it cannot find. The loading overlay is wrapped in its own binding, and
 * getRoot returns the ConstraintLayout root.
 */
package com.global.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.error.FullscreenErrorView;
import com.global.player.R;
import com.global.ui_components.databinding.LoadingViewBinding;

/**
 * Binding for activity_push_opt_in_brand_selector: a is the error view, b the brand list, c the
 * "remind me later" button, d the save button and e the loading overlay.
 */
public final class ActivityPushOptInBrandSelectorBinding
  implements ViewBinding
{
  public final FullscreenErrorView a;
  public final RecyclerView b;
  public final Button c;
  public final Button d;
  public final LoadingViewBinding e;
  public final ConstraintLayout rootView;

  public ActivityPushOptInBrandSelectorBinding(ConstraintLayout rootView, FullscreenErrorView a, RecyclerView b, Button c, Button d, LoadingViewBinding e)
  {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  public static ActivityPushOptInBrandSelectorBinding bind(View rootView)
  {
    // i always holds the ID being looked up, so a failed lookup lets the exception name that
    // view's resource.
    int i = R.id.errorView;
    FullscreenErrorView errorView = (FullscreenErrorView)ViewBindings.findChildViewById(rootView, i);
    if (errorView != null)
    {
      i = R.id.recycler_view;
      RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, i);
      if (list != null)
      {
        i = R.id.close_btn;
        Button close = (Button)ViewBindings.findChildViewById(rootView, i);
        if (close != null)
        {
          i = R.id.push_opt_in_button;
          Button save = (Button)ViewBindings.findChildViewById(rootView, i);
          if (save != null)
          {
            i = R.id.loading_layout;
            View loading = ViewBindings.findChildViewById(rootView, i);
            if (loading != null) {
              // The root must be a ConstraintLayout or this cast throws; the loading child is
              // bound through LoadingViewBinding.bind.
              return new ActivityPushOptInBrandSelectorBinding((ConstraintLayout)rootView, errorView, list, close, save, LoadingViewBinding.bind(loading));
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, with i still set to that view's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  public static ActivityPushOptInBrandSelectorBinding inflate(LayoutInflater inflater)
  {
    // With no parent, the root's layout params are not taken from a parent and nothing is
    // attached.
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static ActivityPushOptInBrandSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent)
  {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens only
    // when addToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_opt_in_brand_selector, parent, false);
    if (addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
