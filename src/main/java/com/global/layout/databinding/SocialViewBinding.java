/*
 * Binds the social_view layout to typed fields: a ConstraintLayout root that holds a TextView and
 * a RecyclerView. Both inflate overloads end in bind, which also works on a root inflated
 * elsewhere. bind either returns a binding with every field set or throws a NullPointerException
 * that names the first child it could not find.
 */
package com.global.layout.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.layout.R;

public final class SocialViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public SocialViewBinding(@NonNull TextView textView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent instead of
    // the layout root that bind needs, while the parent still supplies layout params. Attaching is
    // done by hand on the next lines, and attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.social_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so after a break it names the missing child. textView is
    // checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textView, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SocialViewBinding(textView, (ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
