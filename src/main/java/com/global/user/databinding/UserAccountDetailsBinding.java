/*
 * Binds the account details form. inflate builds the layout and hands its root to bind, which
 * looks up each required view by id and wraps the included loading layout in its own binding.
 * Lookups run in a fixed order and stop at the first view that is not found, and that view's
 * resource name goes into the thrown NullPointerException. Each view is looked up once; the
 * binding only holds the references.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.global.ui_components.textinputlayout.DateTextInputLayout;
import com.global.ui_components.textinputlayout.SingleChoiceTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for user_account_details: the account details form. */
public final class UserAccountDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, reached through getRoot rather than as a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final DateTextInputLayout birthdayInput;

  @NonNull
  public final SingleChoiceTextInputLayout countryInput;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteAccountButton;

  /**
   * A separate binding over the included loading layout, so the progress bar is reached through
   * it.
   */
  @NonNull
  public final UserAccountDetailsLoadingBinding loadingLayout;

  private UserAccountDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout firstNameInput, @NonNull TextInputLayout lastNameInput,
      @NonNull TextInputLayout emailInput, @NonNull DateTextInputLayout birthdayInput,
      @NonNull SingleChoiceTextInputLayout countryInput, @NonNull Button editButton,
      @NonNull Button saveButton, @NonNull Button deleteAccountButton,
      @NonNull UserAccountDetailsLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.birthdayInput = birthdayInput;
    this.countryInput = countryInput;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.deleteAccountButton = deleteAccountButton;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static UserAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, while
    // still using parent to build layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.user_account_details, parent, false);
    // attachToParent true requires a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the throw. The return inside is reached only
    // when all nine views were found.
    missingId: {
      id = R.id.first_name_input;
      TextInputLayout firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }
      id = R.id.last_name_input;
      TextInputLayout lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }
      id = R.id.email_input;
      TextInputLayout emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.birthday_input;
      DateTextInputLayout birthdayInput = rootView.findViewById(id);
      if (birthdayInput == null) {
        break missingId;
      }
      id = R.id.country_input;
      SingleChoiceTextInputLayout countryInput = rootView.findViewById(id);
      if (countryInput == null) {
        break missingId;
      }
      id = R.id.edit_button;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.delete_account_button;
      Button deleteAccountButton = rootView.findViewById(id);
      if (deleteAccountButton == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      // Looked up as a plain View. Its own bind then checks for the progress bar inside it and
      // casts it to FrameLayout.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new UserAccountDetailsBinding((CoordinatorLayout) rootView, firstNameInput,
          lastNameInput, emailInput, birthdayInput, countryInput, editButton, saveButton,
          deleteAccountButton, UserAccountDetailsLoadingBinding.bind(loadingLayout));
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
