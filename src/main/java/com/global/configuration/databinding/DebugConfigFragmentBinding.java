/*
 * Holds typed references to the views of the debug_config_fragment layout: a ScrollView root and
 * eleven buttons. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up each button by its resource id and hands all of them to the
 * constructor. Every field is final, so a binding always refers to the tree it was built from. A
 * caller that already has an inflated view can call bind directly and skip inflation.
 */
package com.global.configuration.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.configuration.R;

public final class DebugConfigFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts the view it receives to ScrollView, so a root of any
     * other type fails with a ClassCastException and no binding is created.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * button1 to button11 are found under R.id.button1 to R.id.button11 in bind. Each one is
     * non-null when bind builds the binding, because bind throws before construction if any lookup
     * returns null.
     */
    @NonNull
    public final Button button1; // id=2131361949

    @NonNull
    public final Button button2; // id=2131362001

    @NonNull
    public final Button button3; // id=2131362002

    @NonNull
    public final Button button4; // id=2131362023

    @NonNull
    public final Button button5; // id=2131362306

    @NonNull
    public final Button button6; // id=2131362446

    @NonNull
    public final Button button7; // id=2131362490

    @NonNull
    public final Button button8; // id=2131362664

    @NonNull
    public final Button button9; // id=2131362790

    @NonNull
    public final Button button10; // id=2131362894

    @NonNull
    public final Button button11; // id=2131363109

    /**
     * Stores the views exactly as given and does no checks of its own. The non-null guarantees
     * come from bind, so a caller using this constructor directly must supply all twelve views
     * itself.
     */
    public DebugConfigFragmentBinding(@NonNull ScrollView rootView,
                                      @NonNull Button button1,
                                      @NonNull Button button2,
                                      @NonNull Button button3,
                                      @NonNull Button button4,
                                      @NonNull Button button5,
                                      @NonNull Button button6,
                                      @NonNull Button button7,
                                      @NonNull Button button8,
                                      @NonNull Button button9,
                                      @NonNull Button button10,
                                      @NonNull Button button11) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
    }

    /**
     * Returns the stored ScrollView, which is the top of the tree that contains all eleven
     * buttons.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root gets no LayoutParams from a
     * parent. The caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static DebugConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // so bind still receives the ScrollView; attachment, when requested, happens on the next
        // lines. Passing parent still lets the inflater build LayoutParams that fit it.
        View root = inflater.inflate(R.layout.debug_config_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a lookup failure in bind happens after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up the buttons in order from button1 to button11. The first lookup that returns null
     * stops the method with a NullPointerException whose message carries that id's resource name.
     * For example, a tree lacking both button4 and button9 reports only button4.
     */
    @NonNull
    public static DebugConfigFragmentBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so that the error message names the resource that failed,
        // not a fixed one.
        int id = R.id.button1;
        Button button1 = (Button) ViewFinder.findChildView(id, rootView);
        if (button1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                rootView.getResources().getResourceName(id)));
        }

        id = R.id.button2;
        Button button2 = (Button) ViewFinder.findChildView(id, rootView);
        if (button2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button3;
        Button button3 = (Button) ViewFinder.findChildView(id, rootView);
        if (button3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button4;
        Button button4 = (Button) ViewFinder.findChildView(id, rootView);
        if (button4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button5;
        Button button5 = (Button) ViewFinder.findChildView(id, rootView);
        if (button5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button6;
        Button button6 = (Button) ViewFinder.findChildView(id, rootView);
        if (button6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button7;
        Button button7 = (Button) ViewFinder.findChildView(id, rootView);
        if (button7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button8;
        Button button8 = (Button) ViewFinder.findChildView(id, rootView);
        if (button8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button9;
        Button button9 = (Button) ViewFinder.findChildView(id, rootView);
        if (button9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button10;
        Button button10 = (Button) ViewFinder.findChildView(id, rootView);
        if (button10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        id = R.id.button11;
        Button button11 = (Button) ViewFinder.findChildView(id, rootView);
        if (button11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                    rootView.getResources().getResourceName(id)));
        }

        // The ScrollView cast happens only after all eleven lookups succeed. A missing button is
        // therefore reported before a wrong root type.
        return new DebugConfigFragmentBinding((ScrollView) rootView,
                                              button1,
                                              button2,
                                              button3,
                                              button4,
                                              button5,
                                              button6,
                                              button7,
                                              button8,
                                              button9,
                                              button10,
                                              button11);
    }
}
