package com.global.user.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.ui_components.textinputlayout.CountryCodePhoneView;
import com.global.ui_components.textinputlayout.DateTextInputLayout;
import com.global.ui_components.textinputlayout.SingleChoiceTextInputLayout;
import com.global.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for create_account. It holds twenty child views plus the ScrollView root.
 */
public final class CreateAccountBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextInputLayout firstTextInputLayout;

  @NonNull
  public final EditText fifthEditText;

  @NonNull
  public final TextInputLayout fifthTextInputLayout;

  @NonNull
  public final SingleChoiceTextInputLayout firstChoiceLayout;

  @NonNull
  public final SingleChoiceTextInputLayout secondChoiceLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final DateTextInputLayout dateInputLayout;

  @NonNull
  public final EditText fourthEditText;

  @NonNull
  public final TextInputLayout fourthTextInputLayout;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final TextInputLayout secondTextInputLayout;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final TextInputLayout thirdTextInputLayout;

  @NonNull
  public final CountryCodePhoneView phoneView;

  @NonNull
  public final TextInputLayout sixthTextInputLayout;

  /**
   * Parameter order differs from field order. Many parameters share a type (EditText,
   * TextInputLayout, TextView, SingleChoiceTextInputLayout), so a swapped argument still compiles
   * but binds the wrong view.
   */
  public CreateAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout firstTextInputLayout,
      @NonNull TextInputLayout secondTextInputLayout, @NonNull EditText firstEditText,
      @NonNull SingleChoiceTextInputLayout firstChoiceLayout, @NonNull EditText secondEditText,
      @NonNull DateTextInputLayout dateInputLayout, @NonNull EditText thirdEditText,
      @NonNull TextInputLayout thirdTextInputLayout, @NonNull TextInputLayout fourthTextInputLayout,
      @NonNull EditText fourthEditText,
      @NonNull SingleChoiceTextInputLayout secondChoiceLayout,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView firstTextView,
      @NonNull EditText fifthEditText, @NonNull TextInputLayout fifthTextInputLayout,
      @NonNull MaterialButton button, @NonNull TextInputLayout sixthTextInputLayout,
      @NonNull CountryCodePhoneView phoneView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextInputLayout = firstTextInputLayout;
    this.secondTextInputLayout = secondTextInputLayout;
    this.firstEditText = firstEditText;
    this.firstChoiceLayout = firstChoiceLayout;
    this.secondEditText = secondEditText;
    this.dateInputLayout = dateInputLayout;
    this.thirdEditText = thirdEditText;
    this.thirdTextInputLayout = thirdTextInputLayout;
    this.fourthTextInputLayout = fourthTextInputLayout;
    this.fourthEditText = fourthEditText;
    this.secondChoiceLayout = secondChoiceLayout;
    this.checkBox = checkBox;
    this.firstTextView = firstTextView;
    this.fifthEditText = fifthEditText;
    this.fifthTextInputLayout = fifthTextInputLayout;
    this.button = button;
    this.sixthTextInputLayout = sixthTextInputLayout;
    this.phoneView = phoneView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_account, parent, false);
    // A true attachToParent with a null parent throws NullPointerException. The view is inflated
    // first either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountBinding bind(@NonNull View rootView) {
    // Views without a field are still looked up so that a missing one fails here.
    int id;
    // The id is assigned before each lookup, so after a break it names the view that was missing.
    // Lookups run in ascending id order and stop at the first miss, so only that one id is
    // reported even if others are absent too.
    missingId: {
      id = 2131361943;
      // Looked up and checked only. Its id differs from that of firstEditText further down, so the
      // two must not be merged.
      EditText firstLayoutEditText = ViewFinder.findChildViewById(id, rootView);
      if (firstLayoutEditText == null) {
        break missingId;
      }

      id = 2131361944;
      TextInputLayout firstTextInputLayout = ViewFinder.findChildViewById(id, rootView);
      if (firstTextInputLayout == null) {
        break missingId;
      }

      id = 2131362232;
      EditText secondLayoutEditText = ViewFinder.findChildViewById(id, rootView);
      if (secondLayoutEditText == null) {
        break missingId;
      }

      id = 2131362233;
      TextInputLayout secondTextInputLayout = ViewFinder.findChildViewById(id, rootView);
      if (secondTextInputLayout == null) {
        break missingId;
      }

      id = 2131362255;
      EditText firstEditText = ViewFinder.findChildViewById(id, rootView);
      if (firstEditText == null) {
        break missingId;
      }

      id = 2131362256;
      SingleChoiceTextInputLayout firstChoiceLayout = ViewFinder.findChildViewById(id, rootView);
      if (firstChoiceLayout == null) {
        break missingId;
      }

      id = 2131362273;
      EditText secondEditText = ViewFinder.findChildViewById(id, rootView);
      if (secondEditText == null) {
        break missingId;
      }

      id = 2131362274;
      DateTextInputLayout dateInputLayout = ViewFinder.findChildViewById(id, rootView);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = 2131362341;
      EditText thirdEditText = ViewFinder.findChildViewById(id, rootView);
      if (thirdEditText == null) {
        break missingId;
      }

      id = 2131362342;
      TextInputLayout thirdTextInputLayout = ViewFinder.findChildViewById(id, rootView);
      if (thirdTextInputLayout == null) {
        break missingId;
      }

      id = 2131362455;
      // Checked only. fourthEditText is a separate view with another id.
      EditText fourthLayoutEditText = ViewFinder.findChildViewById(id, rootView);
      if (fourthLayoutEditText == null) {
        break missingId;
      }

      id = 2131362456;
      TextInputLayout fourthTextInputLayout = ViewFinder.findChildViewById(id, rootView);
      if (fourthTextInputLayout == null) {
        break missingId;
      }

      id = 2131362483;
      EditText fourthEditText = ViewFinder.findChildViewById(id, rootView);
      if (fourthEditText == null) {
        break missingId;
      }

      id = 2131362484;
      SingleChoiceTextInputLayout secondChoiceLayout = ViewFinder.findChildViewById(id, rootView);
      if (secondChoiceLayout == null) {
        break missingId;
      }

      id = 2131362633;
      MaterialCheckBox checkBox = ViewFinder.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362832;
      TextView firstTextView = ViewFinder.findChildViewById(id, rootView);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362833;
      EditText fifthEditText = ViewFinder.findChildViewById(id, rootView);
      if (fifthEditText == null) {
        break missingId;
      }

      id = 2131362834;
      TextInputLayout fifthTextInputLayout = ViewFinder.findChildViewById(id, rootView);
      if (fifthTextInputLayout == null) {
        break missingId;
      }

      id = 2131362981;
      MaterialButton button = ViewFinder.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = 2131363048;
      // Checked only, like the other views that have no field. Of the twenty-four lookups, twenty
      // are kept.
      EditText sixthLayoutEditText = ViewFinder.findChildViewById(id, rootView);
      if (sixthLayoutEditText == null) {
        break missingId;
      }

      id = 2131363049;
      TextInputLayout sixthTextInputLayout = ViewFinder.findChildViewById(id, rootView);
      if (sixthTextInputLayout == null) {
        break missingId;
      }

      id = 2131363072;
      CountryCodePhoneView phoneView = ViewFinder.findChildViewById(id, rootView);
      if (phoneView == null) {
        break missingId;
      }

      id = 2131363074;
      TextView secondTextView = ViewFinder.findChildViewById(id, rootView);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131363215;
      TextView thirdTextView = ViewFinder.findChildViewById(id, rootView);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. A root that is not a ScrollView then
      // throws ClassCastException instead of the missing-view error.
      return new CreateAccountBinding((ScrollView) rootView, firstTextInputLayout,
          secondTextInputLayout, firstEditText, firstChoiceLayout, secondEditText, dateInputLayout,
          thirdEditText, thirdTextInputLayout, fourthTextInputLayout, fourthEditText,
          secondChoiceLayout, checkBox, firstTextView, fifthEditText, fifthTextInputLayout, button,
          sixthTextInputLayout, phoneView, secondTextView, thirdTextView);
    }
    // The id is turned into its resource name so the message is readable. An id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
