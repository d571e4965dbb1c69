/*
 * Binds the create_account_tab layout, a ScrollView root, to seven child view fields. inflate
 * always finishes in bind, which checks eleven ids under the root, four of them kept only as
 * presence checks, and throws on the first one not found. Here the constructor takes its views in
 * field declaration order, unlike CreateAccountBinding.
 */
package com.global.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;
import com.google.android.material.button.MaterialButton;

public final class CreateAccountTabBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public CreateAccountTabBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout layout, @NonNull TextView firstTextView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.firstTextView = firstTextView;
    this.linearLayout = linearLayout;
    this.secondLayout = secondLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when not attaching. addView does the attaching,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.create_account_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountTabBinding bind(@NonNull View rootView) {
    // Views without a field are still looked up so that a missing one fails here.
    int id;
    // A break leaves id on the lookup that failed. If the button lookup, the third, returns null,
    // the message names its id and the last eight lookups never run.
    missingId: {
      id = 2131361961;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = 2131362235;
      TextView secondTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTopTextView == null) {
        break missingId;
      }

      id = 2131362263;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362264;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362353;
      TextView middleTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleTextView == null) {
        break missingId;
      }

      id = 2131362882;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362899;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362915;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363005;
      // The view at this id is read as a FrameLayout despite its local name, so a view of any
      // other class here throws ClassCastException. It is checked for presence only.
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363074;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363215;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eleven lookups pass, and the four presence-only
      // views are dropped here.
      return new CreateAccountTabBinding((ScrollView) rootView, button, layout, firstTextView,
          linearLayout, secondLayout, secondTextView, thirdTextView);
    }
    // Turns the failing id into its resource name and throws NullPointerException rather than
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
