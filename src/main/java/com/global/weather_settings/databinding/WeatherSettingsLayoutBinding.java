/*
 * Wraps the weather settings layout, whose root must be a LinearLayoutCompat holding a FrameLayout
 * with the ID fragment_container. Both inflate overloads end in bind. bind checks that the
 * container exists, and the binding keeps only the root.
 */
package com.global.weather_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.global.player.R;

import androidx.viewbinding.ViewBindings;

public final class WeatherSettingsLayoutBinding implements ViewBinding {
    /**
     * Root view of the inflated layout, which getRoot returns unchanged.
     */
    public final LinearLayoutCompat rootView;

    public WeatherSettingsLayoutBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach the view to anything.
     */
    public static WeatherSettingsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeatherSettingsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view; addView below does that. So
        // attachToParent true with a null parent fails at parent.addView with a
        // NullPointerException.
        View view = inflater.inflate(R.layout.weather_settings_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WeatherSettingsLayoutBinding bind(View rootView) {
        // A root of any other view type throws ClassCastException here.
        LinearLayoutCompat root = (LinearLayoutCompat) rootView;
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        // A missing container fails at once with the full resource name of fragment_container in
        // the message, and no binding is returned.
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new WeatherSettingsLayoutBinding(root);
    }
}
