/*
 * Binds the compliance dialog, a FrameLayout root whose brand name, accept, leaving-live
 * description, reject and terms views must all be present. Inflation goes through bind, which
 * looks these up in a fixed order and throws as soon as one is absent, naming it. The binding it
 * returns holds only the root.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.UnderlinedTextView;
import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class MyradioComplianceDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MyradioComplianceDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradioComplianceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradioComplianceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the parent, if any, supplies layout params and the
    // root itself comes back; addView then attaches it. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.myradio_compliance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradioComplianceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the break leaves it at the failed ID. For example, if
    // both accept and reject are absent, the message names myradio_compliance_accept because it is
    // checked before reject.
    missingId: {
      id = R.id.brand_name;
      TextView brandName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.myradio_compliance_accept;
      TextView myradioComplianceAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myradioComplianceAccept == null) {
        break missingId;
      }

      id = R.id.myradio_compliance_leaving_live_description;
      TextView myradioComplianceLeavingLiveDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myradioComplianceLeavingLiveDescription == null) {
        break missingId;
      }

      id = R.id.myradio_compliance_reject;
      TextView myradioComplianceReject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myradioComplianceReject == null) {
        break missingId;
      }

      id = R.id.myradio_compliance_terms;
      // If a view with this ID exists but is not an UnderlinedTextView, the cast throws
      // ClassCastException instead of the missing-view error.
      UnderlinedTextView myradioComplianceTerms = (UnderlinedTextView) ViewBindings.findChildViewById(rootView, id);
      if (myradioComplianceTerms == null) {
        break missingId;
      }

      return new MyradioComplianceDialogBinding((FrameLayout) rootView);
    }
    // getResourceName turns the numeric ID into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
