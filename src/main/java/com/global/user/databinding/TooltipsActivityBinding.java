/*
 * Binds the tooltips screen layout, exposing its root, a title, an action button and nine other
 * children whose concrete type is left as plain View. bind walks 35 child lookups in a fixed order
 * and only builds the instance when every one succeeds. 24 of those children (a Barrier, a
 * ScrollView, two Guidelines, a Toolbar and 19 TextViews) are checked for presence but not stored,
 * so removing any of them from the layout makes binding fail although no field refers to them.
 * Both inflate overloads funnel into bind, and getRoot hands back the view bind was given.
 */
package com.global.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;
import com.google.android.material.button.MaterialButton;

public final class TooltipsActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Declared as View with no cast, so any widget type under this ID binds; callers needing a
     * specific type must cast it themselves.
     */
    public final View firstView;

    public final View secondView;

    public final View thirdView;

    /**
     * The only stored child given a concrete widget type besides titleText; the assignment cast in
     * bind throws ClassCastException if this ID resolves to a different kind of view.
     */
    public final MaterialButton actionButton;

    public final View fourthView;

    public final View fifthView;

    public final View sixthView;

    public final View seventhView;

    public final View eighthView;

    public final View ninthView;

    /**
     * Filled from the last lookup in bind, after all 34 earlier lookups have succeeded.
     */
    public final TextView titleText;

    @NonNull
    public static TooltipsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving layout params from a parent
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is always passed as false, so the inflater returns the layout root itself; that
        // root is what bind needs to find children and to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.tooltips_activity, parent, false);
        if (attachToParent) {
            // Manual attaching needs a non-null parent; with attachToParent true and parent null,
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as the view given to bind, typed as ConstraintLayout.
        return rootLayout;
    }

    public TooltipsActivityBinding(ConstraintLayout rootLayout, View firstView,
        View secondView, View thirdView, MaterialButton actionButton,
        View fourthView, View fifthView, View sixthView, View seventhView,
        View eighthView, View ninthView, TextView titleText) {
        // Stores references only; the constructor does no checking, so calling it directly with
        // nulls bypasses the guarantees bind gives.
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.actionButton = actionButton;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.titleText = titleText;
    }

    @NonNull
    public static TooltipsActivityBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup currently running, which is what the exception at
        // the end reports when the nested chain falls through.
        int id = 2131361997;
        // The first two children, a Barrier and a ScrollView, must exist but are not stored.
        if ((Barrier) ViewBindings.findChildViewById(view, 2131361997) != null) {
            id = 2131362244;
            if ((ScrollView) ViewBindings.findChildViewById(view, 2131362244) != null) {
                id = 2131362254;
                // The nine stored plain View children are fetched without casts, so only their
                // presence is checked.
                View firstView = ViewBindings.findChildViewById(view, 2131362254);
                if (firstView != null) {
                    id = 2131362307;
                    View secondView = ViewBindings.findChildViewById(view, 2131362307);
                    if (secondView != null) {
                        id = 2131362309;
                        View thirdView = ViewBindings.findChildViewById(view, 2131362309);
                        if (thirdView != null) {
                            id = 2131362311;
                            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362311);
                            if (actionButton != null) {
                                id = 2131362340;
                                View fourthView = ViewBindings.findChildViewById(view, 2131362340);
                                if (fourthView != null) {
                                    id = 2131362356;
                                    // A required Guideline, checked and discarded; bind stops here
                                    // if it is missing, before any of the later children are
                                    // looked up.
                                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362356) != null) {
                                        id = 2131362454;
                                        View fifthView = ViewBindings.findChildViewById(view, 2131362454);
                                        if (fifthView != null) {
                                            id = 2131362482;
                                            View sixthView = ViewBindings.findChildViewById(view, 2131362482);
                                            if (sixthView != null) {
                                                id = 2131362572;
                                                View seventhView = ViewBindings.findChildViewById(view, 2131362572);
                                                if (seventhView != null) {
                                                    id = 2131362831;
                                                    View eighthView = ViewBindings.findChildViewById(view, 2131362831);
                                                    if (eighthView != null) {
                                                        id = 2131362878;
                                                        View ninthView = ViewBindings.findChildViewById(view, 2131362878);
                                                        if (ninthView != null) {
                                                            id = 2131363023;
                                                            // Second required Guideline, also not stored.
                                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131363023) != null) {
                                                                id = 2131363114;
                                                                // From here to the title, a TextView and a Toolbar
                                                                // are checked, then 18 TextViews with consecutive
                                                                // IDs from 2131363127 to 2131363144; none of these
                                                                // is stored.
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363114) != null) {
                                                                    id = 2131363120;
                                                                    if ((Toolbar) ViewBindings.findChildViewById(view, 2131363120) != null) {
                                                                        id = 2131363127;
                                                                        // Worked trace of the error case: if the TextView
                                                                        // under 2131363130 is missing, id was set to
                                                                        // 2131363130 just before its lookup, every deeper
                                                                        // branch is skipped, and the exception message names
                                                                        // that resource.
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363127) != null) {
                                                                            id = 2131363128;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363128) != null) {
                                                                                id = 2131363129;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363129) != null) {
                                                                                    id = 2131363130;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363130) != null) {
                                                                                        id = 2131363131;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363131) != null) {
                                                                                            id = 2131363132;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363132) != null) {
                                                                                                id = 2131363133;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363133) != null) {
                                                                                                    id = 2131363134;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363134) != null) {
                                                                                                        id = 2131363135;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363135) != null) {
                                                                                                            id = 2131363136;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363136) != null) {
                                                                                                                id = 2131363137;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363137) != null) {
                                                                                                                    id = 2131363138;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363138) != null) {
                                                                                                                        id = 2131363139;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363139) != null) {
                                                                                                                            id = 2131363140;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363140) != null) {
                                                                                                                                id = 2131363141;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363141) != null) {
                                                                                                                                    id = 2131363142;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363142) != null) {
                                                                                                                                        id = 2131363143;
                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363143) != null) {
                                                                                                                                            id = 2131363144;
                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131363144) != null) {
                                                                                                                                                id = 2131363215;
                                                                                                                                                // The title is the 35th and final lookup; reaching
                                                                                                                                                // it means all 24 unstored children and ten stored
                                                                                                                                                // ones were found.
                                                                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363215);
                                                                                                                                                if (titleText != null) {
                                                                                                                                                    // Casting the root throws ClassCastException if the
                                                                                                                                                    // view is not a ConstraintLayout, even after all
                                                                                                                                                    // children were found.
                                                                                                                                                    return new TooltipsActivityBinding((ConstraintLayout) view,
                                                                                                                                                        firstView, secondView, thirdView, actionButton, fourthView,
                                                                                                                                                        fifthView, sixthView, seventhView, eighthView, ninthView,
                                                                                                                                                        titleText);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the last id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
