/*
 * Binds the create_account layout, a ScrollView root, to typed fields for twenty of its child
 * views so callers need no id lookups. inflate builds the view tree and always ends in bind. bind
 * checks twenty-four ids under the root, four of them with no field, and either returns a complete
 * binding or throws for the first id it cannot find. Every field is final and set once in the
 * constructor, so a binding never holds a partly found layout.
 */
package com.global.user.databinding;

import androidx.viewbinding.ViewBindings;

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

public final class CreateAccountBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Field names are positional labels. Which view a field holds is fixed only by the id bind looks
   * up for it: firstEditText comes from the fifth lookup, not the first one.
   */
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
   * Parameter order differs from field declaration order and matches the argument list in bind.
   * Six parameters are TextInputLayout, five are EditText and three are TextView, so swapping two
   * of the same type still compiles and binds the wrong view.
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
    // Null parent and false mean the root gets no parent layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets matching layout parameters. Attaching happens
    // separately below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result takes its type from its local variable, so a view of another class at that
   * id throws ClassCastException at the assignment instead of reaching the missing-id message.
   */
  @NonNull
  public static CreateAccountBinding bind(@NonNull View rootView) {
    // Views without a field are still looked up so that a missing one fails here.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. If
    // the checkBox lookup returns null, the eight lookups after it are skipped and the message
    // names the checkBox id. When several views are missing, this lookup order decides which one
    // gets reported.
    missingId: {
      id = 2131361943;
      EditText firstLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstLayoutEditText == null) {
        break missingId;
      }

      id = 2131361944;
      TextInputLayout firstTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTextInputLayout == null) {
        break missingId;
      }

      id = 2131362232;
      EditText secondLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondLayoutEditText == null) {
        break missingId;
      }

      id = 2131362233;
      TextInputLayout secondTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTextInputLayout == null) {
        break missingId;
      }

      id = 2131362255;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = 2131362256;
      SingleChoiceTextInputLayout firstChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstChoiceLayout == null) {
        break missingId;
      }

      id = 2131362273;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = 2131362274;
      DateTextInputLayout dateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = 2131362341;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = 2131362342;
      TextInputLayout thirdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextInputLayout == null) {
        break missingId;
      }

      id = 2131362455;
      EditText fourthLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayoutEditText == null) {
        break missingId;
      }

      id = 2131362456;
      TextInputLayout fourthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextInputLayout == null) {
        break missingId;
      }

      id = 2131362483;
      EditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = 2131362484;
      SingleChoiceTextInputLayout secondChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondChoiceLayout == null) {
        break missingId;
      }

      id = 2131362633;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362832;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362833;
      EditText fifthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditText == null) {
        break missingId;
      }

      id = 2131362834;
      TextInputLayout fifthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextInputLayout == null) {
        break missingId;
      }

      id = 2131362981;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363048;
      EditText sixthLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayoutEditText == null) {
        break missingId;
      }

      id = 2131363049;
      TextInputLayout sixthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextInputLayout == null) {
        break missingId;
      }

      id = 2131363072;
      CountryCodePhoneView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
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

      // Arguments go to the constructor by position. The ScrollView cast runs only after all
      // twenty-four lookups succeed and throws ClassCastException if the layout root is another
      // type.
      return new CreateAccountBinding((ScrollView) rootView, firstTextInputLayout,
          secondTextInputLayout, firstEditText, firstChoiceLayout, secondEditText, dateInputLayout,
          thirdEditText, thirdTextInputLayout, fourthTextInputLayout, fourthEditText,
          secondChoiceLayout, checkBox, firstTextView, fifthEditText, fifthTextInputLayout, button,
          sixthTextInputLayout, phoneView, secondTextView, thirdTextView);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message, and the failure is thrown as NullPointerException rather than returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
