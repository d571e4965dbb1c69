/*
 * Binds the expanded playbar layout to typed view fields. inflate builds the layout from its
 * resource, optionally adds it to a parent, and then calls bind. bind looks up each required child
 * by id in a fixed order and throws as soon as one is absent, naming that id's resource. When all
 * are found, it constructs the binding with the root cast to ConstraintLayout. The hero section is
 * bound through ViewExpandedPlaybarHeroBinding.bind, so a missing child there raises that class's
 * own exception.
 */
package com.global.playbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.CastingMediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.global.playbar.expanded.PlaybackButton;
import com.global.player.R;
import com.global.ui_components.progressbar.LoadingProgressBar;
import com.global.ui_components.text.AutoscrollTextView;
import com.global.ui_components.textview.SuperscriptedTextView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * When built by bind, no field is null, because bind constructs the object only after every lookup
 * has succeeded.
 */
public final class ActivityExpandedPlaybarBinding implements ViewBinding {
    public final LoadingProgressBar bufferIndicator;
    public final CastingMediaRouteButton castButton;
    public final ImageView hdAudio;
    /**
     * Looked up as a plain View with no cast, so any view type with this id is accepted.
     */
    public final View headerLine;
    public final ImageView nextLive;
    public final PlaybackButton playButton;
    public final TextView playbackSpeedButton;
    public final MaterialButton playbarActionButton;
    /**
     * A ComposeView hosts Compose UI inside this view-based layout; bind only requires it to
     * exist.
     */
    public final ComposeView playbarBadges;
    public final TextView playbarSubtitle1;
    public final SuperscriptedTextView playbarSubtitle2;
    public final AutoscrollTextView playbarTitle;
    public final ImageView previousStart;
    public final ConstraintLayout root;
    public final ImageView seekBack;
    public final SeekBar seekBar;
    /**
     * A ConstraintLayout Group changes the visibility of the views it references together; it is
     * found by id like any child.
     */
    public final Group seekControls;
    public final ImageView seekForward;
    public final ImageView skipTrack;
    public final ImageView sleepTimerImage;
    public final TextView sliderCurrentTime;
    public final TextView sliderEndTime;
    public final TextView sliderLiveProgressTime;
    public final Toolbar toolbar;
    /**
     * A nested binding built from the hero child view, not from rootView, so its fields come from
     * that subtree.
     */
    public final ViewExpandedPlaybarHeroBinding hero;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the layout's root layout params are not resolved against
     * any parent and the view is left detached. The caller adds getRoot to a hierarchy.
     */
    public static ActivityExpandedPlaybarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Stores the views exactly as given and checks nothing. bind is the path that ensures every
     * argument is non-null.
     */
    public ActivityExpandedPlaybarBinding(ConstraintLayout root, LoadingProgressBar bufferIndicator, CastingMediaRouteButton castButton, ImageView hdAudio, View headerLine, ImageView nextLive, PlaybackButton playButton, TextView playbackSpeedButton, MaterialButton playbarActionButton, ComposeView playbarBadges, TextView playbarSubtitle1, SuperscriptedTextView playbarSubtitle2, AutoscrollTextView playbarTitle, ImageView previousStart, ImageView seekBack, SeekBar seekBar, Group seekControls, ImageView seekForward, ImageView skipTrack, ImageView sleepTimerImage, TextView sliderCurrentTime, TextView sliderEndTime, TextView sliderLiveProgressTime, Toolbar toolbar, ViewExpandedPlaybarHeroBinding hero) {
        this.root = root;
        this.bufferIndicator = bufferIndicator;
        this.castButton = castButton;
        this.hdAudio = hdAudio;
        this.headerLine = headerLine;
        this.nextLive = nextLive;
        this.playButton = playButton;
        this.playbackSpeedButton = playbackSpeedButton;
        this.playbarActionButton = playbarActionButton;
        this.playbarBadges = playbarBadges;
        this.playbarSubtitle1 = playbarSubtitle1;
        this.playbarSubtitle2 = playbarSubtitle2;
        this.playbarTitle = playbarTitle;
        this.previousStart = previousStart;
        this.seekBack = seekBack;
        this.seekBar = seekBar;
        this.seekControls = seekControls;
        this.seekForward = seekForward;
        this.skipTrack = skipTrack;
        this.sleepTimerImage = sleepTimerImage;
        this.sliderCurrentTime = sliderCurrentTime;
        this.sliderEndTime = sliderEndTime;
        this.sliderLiveProgressTime = sliderLiveProgressTime;
        this.toolbar = toolbar;
        this.hero = hero;
    }


    /**
     * The nested ifs run the lookups in a fixed order. The first null result skips every deeper
     * level and falls through to the throw, with id still holding the id that failed.
     */
    public static ActivityExpandedPlaybarBinding bind(View rootView) {

        // id is reassigned before each lookup so that, on failure, it names the view that was not
        // found. For example, if cast_button is absent, id equals R.id.cast_button when control
        // reaches the throw, and the message names that resource.
        int id = R.id.buffer_indicator;
        // Each result is cast to the field's type. A view that has the right id but the wrong
        // class raises ClassCastException here, not the missing-view message.
        LoadingProgressBar bufferIndicator = (LoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.buffer_indicator);
        if (bufferIndicator != null) {

            id = R.id.cast_button;
            CastingMediaRouteButton castButton = (CastingMediaRouteButton) ViewBindings.findChildViewById(rootView, R.id.cast_button);
            if (castButton != null) {

                id = R.id.hd_audio;
                // hd_audio is required like every other child, so a layout variant without it
                // cannot be bound.
                ImageView hdAudio = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hd_audio);
                if (hdAudio != null) {

                    id = R.id.header_line;
                    View headerLine = ViewBindings.findChildViewById(rootView, R.id.header_line);
                    if (headerLine != null) {

                        id = R.id.next_live;
                        ImageView nextLive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.next_live);
                        if (nextLive != null) {

                            id = R.id.now_playing_card;
                            // The card is required: if it is absent, bind fails like any other
                            // lookup, even though no field of the binding stores it.
                            CardView nowPlayingCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.now_playing_card);
                            if (nowPlayingCard != null) {

                                id = R.id.play_button;
                                // PlaybackButton is a custom view type, so the layout must declare
                                // this id with that class for the cast to succeed.
                                PlaybackButton playButton = (PlaybackButton) ViewBindings.findChildViewById(rootView, R.id.play_button);
                                if (playButton != null) {

                                    id = R.id.playback_speed_button;
                                    TextView playbackSpeedButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.playback_speed_button);
                                    if (playbackSpeedButton != null) {

                                        id = R.id.playbar_action_button;
                                        MaterialButton playbarActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.playbar_action_button);
                                        if (playbarActionButton != null) {

                                            id = R.id.playbar_badges;
                                            // The ComposeView has to be present at bind time even
                                            // if its content is set later.
                                            ComposeView playbarBadges = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.playbar_badges);
                                            if (playbarBadges != null) {

                                                id = R.id.playbar_subtitle_1;
                                                TextView playbarSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.playbar_subtitle_1);
                                                if (playbarSubtitle1 != null) {

                                                    id = R.id.playbar_subtitle_2;
                                                    // The second subtitle uses SuperscriptedTextView
                                                    // while the first uses a plain TextView, so the two
                                                    // casts differ.
                                                    SuperscriptedTextView playbarSubtitle2 = (SuperscriptedTextView) ViewBindings.findChildViewById(rootView, R.id.playbar_subtitle_2);
                                                    if (playbarSubtitle2 != null) {

                                                        id = R.id.playbar_title;
                                                        // Cast to AutoscrollTextView, which must match the
                                                        // class declared for playbar_title in the layout.
                                                        AutoscrollTextView playbarTitle = (AutoscrollTextView) ViewBindings.findChildViewById(rootView, R.id.playbar_title);
                                                        if (playbarTitle != null) {

                                                            id = R.id.previous_start;
                                                            ImageView previousStart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.previous_start);
                                                            if (previousStart != null) {

                                                                id = R.id.seek_back;
                                                                ImageView seekBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seek_back);
                                                                if (seekBack != null) {

                                                                    id = R.id.seek_bar;
                                                                    // The SeekBar is checked before the Group named
                                                                    // seek_controls, so if both are absent the error
                                                                    // names seek_bar.
                                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seek_bar);
                                                                    if (seekBar != null) {

                                                                        id = R.id.seek_controls;
                                                                        // The Group is found through the same child lookup
                                                                        // as ordinary views, so it needs an id inside
                                                                        // rootView's subtree.
                                                                        Group seekControls = (Group) ViewBindings.findChildViewById(rootView, R.id.seek_controls);
                                                                        if (seekControls != null) {

                                                                            id = R.id.seek_forward;
                                                                            ImageView seekForward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seek_forward);
                                                                            if (seekForward != null) {

                                                                                id = R.id.skip_track;
                                                                                ImageView skipTrack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.skip_track);
                                                                                if (skipTrack != null) {

                                                                                    id = R.id.sleep_timer_image;
                                                                                    ImageView sleepTimerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sleep_timer_image);
                                                                                    if (sleepTimerImage != null) {

                                                                                        id = R.id.slider_current_time;
                                                                                        TextView sliderCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.slider_current_time);
                                                                                        if (sliderCurrentTime != null) {

                                                                                            id = R.id.slider_end_time;
                                                                                            TextView sliderEndTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.slider_end_time);
                                                                                            if (sliderEndTime != null) {

                                                                                                id = R.id.slider_live_progress_time;
                                                                                                TextView sliderLiveProgressTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.slider_live_progress_time);
                                                                                                if (sliderLiveProgressTime != null) {

                                                                                                    id = R.id.toolbar;
                                                                                                    // The androidx appcompat Toolbar is expected, not
                                                                                                    // the framework one, matching the import.
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                    if (toolbar != null) {

                                                                                                        id = R.id.view_expanded_playbar_hero;
                                                                                                        // The hero container is found as a plain View first,
                                                                                                        // so its own class is not checked here.
                                                                                                        View viewExpandedPlaybarHero = ViewBindings.findChildViewById(rootView, R.id.view_expanded_playbar_hero);
                                                                                                        if (viewExpandedPlaybarHero != null) {
                                                                                                            // Any missing hero child makes this call throw its
                                                                                                            // own NullPointerException, which passes straight
                                                                                                            // out of this method without reaching the throw
                                                                                                            // below.
                                                                                                            ViewExpandedPlaybarHeroBinding hero = ViewExpandedPlaybarHeroBinding.bind(viewExpandedPlaybarHero);

                                                                                                            // The root is cast to ConstraintLayout, so a layout
                                                                                                            // whose root is another type fails here with
                                                                                                            // ClassCastException after all children were found.
                                                                                                            return new ActivityExpandedPlaybarBinding((ConstraintLayout) rootView, bufferIndicator, castButton, hdAudio,
                                                                                                                    headerLine, nextLive, playButton, playbackSpeedButton, playbarActionButton,
                                                                                                                    playbarBadges, playbarSubtitle1, playbarSubtitle2, playbarTitle, previousStart,
                                                                                                                    seekBack, seekBar, seekControls, seekForward, skipTrack, sleepTimerImage,
                                                                                                                    sliderCurrentTime, sliderEndTime, sliderLiveProgressTime, toolbar, hero);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a checked exception, so callers are not forced to handle a
        // layout that does not match.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * parent may be null only when attachToParent is false; with a null parent and true, addView
     * is called on null and throws.
     */
    public static ActivityExpandedPlaybarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params.
        // Attaching is done by hand below, so that inflate returns the layout's own root and not
        // the parent.
        View root = inflater.inflate(R.layout.activity_expanded_playbar, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so it stays attached even when bind throws.
            parent.addView(root);
        }
        // Binds the inflated root itself, whose children are the views looked up by id.
        return bind(root);
    }
}
