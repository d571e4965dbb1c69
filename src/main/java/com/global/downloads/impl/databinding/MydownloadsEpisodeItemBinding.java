/*
 * View binding for one downloaded-episode row: inflate builds R.layout.mydownloads_episode_item
 * and delegates to bind, which looks up seven children by id in a fixed order and keeps every one
 * of them along with the root. The first missing child stops the chain and raises a
 * NullPointerException naming that child's resource. A layout change that drops or renames any of
 * these ids therefore makes every inflate of this row fail.
 */
package com.global.downloads.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.download.DownloadView;
import com.global.player.R;
import com.global.ui_components.textview.SuperscriptedTextView;

import androidx.viewbinding.ViewBindings;

public final class MydownloadsEpisodeItemBinding implements ViewBinding {
    public final ImageView deleteButton;
    public final DownloadView downloadProgressView;
    public final TextView episodeInfo;
    public final SuperscriptedTextView episodeTitle;
    public final ImageView playButton;
    public final ConstraintLayout rootView;
    public final ProgressBar positionProgressBar;
    public final SuperscriptedTextView publishedOrExpiryDate;

    /**
     * Takes views that bind has already found and checked; the constructor itself checks nothing,
     * so direct callers must pass views that match the layout.
     */
    public MydownloadsEpisodeItemBinding(ConstraintLayout rootView, ImageView deleteButton, DownloadView downloadProgressView, TextView episodeInfo, SuperscriptedTextView episodeTitle, ImageView playButton, ProgressBar positionProgressBar, SuperscriptedTextView publishedOrExpiryDate) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.downloadProgressView = downloadProgressView;
        this.episodeInfo = episodeInfo;
        this.episodeTitle = episodeTitle;
        this.playButton = playButton;
        this.positionProgressBar = positionProgressBar;
        this.publishedOrExpiryDate = publishedOrExpiryDate;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MydownloadsEpisodeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent only for layout params and attaches with addView afterwards, so
     * attachToParent set to true needs a non-null parent.
     */
    public static MydownloadsEpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mydownloads_episode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order delete, download_progress_view, episode_info, episode_title, play,
     * position_progress_bar, published_or_expiry_date. id is reassigned before each one, so if
     * play is absent while the four before it exist, id holds R.id.play when the throw below is
     * reached.
     */
    public static MydownloadsEpisodeItemBinding bind(View rootView) {
        int id = R.id.delete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.download_progress_view;
            DownloadView downloadView = (DownloadView) ViewBindings.findChildViewById(rootView, id);
            if (downloadView != null) {
                id = R.id.episode_info;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.episode_title;
                    SuperscriptedTextView superscriptedTextView = (SuperscriptedTextView) ViewBindings.findChildViewById(rootView, id);
                    if (superscriptedTextView != null) {
                        id = R.id.play;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = R.id.position_progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.published_or_expiry_date;
                                SuperscriptedTextView superscriptedTextView2 = (SuperscriptedTextView) ViewBindings.findChildViewById(rootView, id);
                                if (superscriptedTextView2 != null) {
                                    // The root is cast to ConstraintLayout only here, so a layout
                                    // whose root has another type fails with ClassCastException
                                    // after all lookups succeed.
                                    return new MydownloadsEpisodeItemBinding((ConstraintLayout) rootView, imageView, downloadView, textView, superscriptedTextView, imageView2, progressBar, superscriptedTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
