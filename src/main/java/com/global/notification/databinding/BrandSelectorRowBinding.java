/*
 * Binds the brand selector row layout, holding its root ConstraintLayout, brand image and switch.
 * inflate creates the view and hands it to bind, which looks up both children and fails with the
 * missing resource's name if either is absent.
 */
package com.global.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.universalimageview.UniversalImageView;
import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class BrandSelectorRowBinding
  implements ViewBinding
{
  public final UniversalImageView brandIcon;
  public final ConstraintLayout rootView;
  public final Switch switchButton;
  
  public BrandSelectorRowBinding(ConstraintLayout rootView, UniversalImageView brandIcon, Switch switchButton)
  {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.switchButton = switchButton;
  }
  
  public static BrandSelectorRowBinding bind(View rootView)
  {
    // i tracks the ID being looked up, so the exception below names whichever child was not found
    // first.
    int i = R.id.image_brand_icon;
    UniversalImageView localUniversalImageView = (UniversalImageView)ViewBindings.findChildViewById(rootView, R.id.image_brand_icon);
    if (localUniversalImageView != null)
    {
      i = R.id.switch_button;
      Switch localSwitch = (Switch)ViewBindings.findChildViewById(rootView, i);
      if (localSwitch != null) {
        // The root is cast to ConstraintLayout, so bind expects a view whose root has that type.
        return new BrandSelectorRowBinding((ConstraintLayout)rootView, localUniversalImageView, localSwitch);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  public static BrandSelectorRowBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, (ViewGroup)null, false);
  }
  
  public static BrandSelectorRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent)
  {
    // Inflates with attachToRoot false and attaches manually, so parent must be non-null whenever
    // addToParent is true. When a parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.brand_selector_row, parent, false);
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
