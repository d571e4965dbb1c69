/*
 * Holds typed references to the views of the fragment_playlist_detail layout. bind looks each
 * required child up by ID and fails fast if one is absent. The two inflate overloads inflate the
 * layout, optionally attach it to a parent, and then delegate to bind. So a binding built by any
 * of these paths has all its view fields non-null.
 */
package com.global.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.tracks.views.TracklistView;
import com.global.error.FullscreenErrorView;
import com.global.player.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentPlaylistDetailBinding implements ViewBinding {

    /**
     * The inflated root view itself, which bind casts to LinearLayout.
     */
    public final LinearLayout root;
    public final FullscreenErrorView errorView;
    public final TextView playlistDescription;
    public final Toolbar playlistDetailToolbar;
    public final TextView playlistTitle;
    public final FloatingActionButton startStream;
    public final TracklistView trackList;

    /**
     * The argument order differs from the field order: the first TextView is the description and
     * the second is the title.
     */
    public FragmentPlaylistDetailBinding(LinearLayout linearLayout, TextView textView, Toolbar toolbar, TextView textView2, FloatingActionButton floatingActionButton, TracklistView tracklistView, FullscreenErrorView errorView) {
        this.root = linearLayout;
        this.errorView = errorView;
        this.playlistDescription = textView;
        this.playlistDetailToolbar = toolbar;
        this.playlistTitle = textView2;
        this.startStream = floatingActionButton;
        this.trackList = tracklistView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static FragmentPlaylistDetailBinding bind(View view) {
        // i always holds the ID being looked up, so the exception below can name the first view
        // that was missing. For example, if playlist_title is absent, i was set to
        // R.id.playlist_title just before its lookup returned null.
        int i = R.id.content_coordinator;
        // The coordinator is required to be present but is not kept in the binding.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.content_coordinator);
        if (coordinatorLayout != null) {
            i = R.id.playlist_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.playlist_description);
            if (textView != null) {
                i = R.id.playlist_detail_toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.playlist_detail_toolbar);
                if (toolbar != null) {
                    i = R.id.playlist_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.playlist_title);
                    if (textView2 != null) {
                        i = R.id.start_stream;
                        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.start_stream);
                        if (floatingActionButton != null) {
                            i = R.id.track_list;
                            TracklistView tracklistView = (TracklistView) ViewBindings.findChildViewById(view, R.id.track_list);
                            if (tracklistView != null) {
                                i = R.id.errorView;
                                FullscreenErrorView errorView = (FullscreenErrorView) ViewBindings.findChildViewById(view, R.id.errorView);
                                if (errorView != null) {
                                    // Throws ClassCastException if the layout root is not a
                                    // LinearLayout.
                                    return new FragmentPlaylistDetailBinding((LinearLayout) view, textView, toolbar, textView2, floatingActionButton, tracklistView, errorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the int
        // ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentPlaylistDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root gets no layout params from a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentPlaylistDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with the parent but not attached. This lets the parent supply
        // layout params, and attaching stays under the caller's control through attachToParent.
        View inflate = layoutInflater.inflate(R.layout.fragment_playlist_detail, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind throws if the inflated layout lacks any required child.
        return bind(inflate);
    }
}
