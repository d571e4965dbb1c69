/*
 * The presenter hears this view's clicks by registering a PlaybarViewListener, then pushes the
 * title, subtitle, artwork, buffering, progress, skip and return-to-live state into it through the
 * setters.
 */
package com.global.guacamole.playback.playbar.view;

import android.text.SpannableString;

import com.global.guacamole.brand.BrandData;
import com.global.guacamole.mvp.IView;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.playback.tracks.data.IImageUrl;

/**
 * The collapsed playbar a playbar presenter drives: it shows the stream's title, artwork, progress
 * and playback action, and reports its clicks to the listeners added to it.
 */
public interface IPlaybarView extends IView {
    /**
     * Each added listener gets every PlaybarViewListener click; removeListener stops that.
     */
    void addListener(PlaybarViewListener listener);

    void removeListener(PlaybarViewListener listener);

    /**
     * Whatever container is set here is what getContainer later returns.
     */
    void setContainer(IPlaybarContainer container);

    IPlaybarContainer getContainer();

    /**
     * Read back by the presenter to know which stream this playbar stands for.
     */
    StreamIdentifier getStreamIdentifier();

    String getDefaultStationName();

    void setImageUrl(IImageUrl imageUrl);

    void openExpandedPlaybar();

    void openSignIn(Runnable runnable);

    void setBuffering(boolean isBuffering);

    void setPlaybackAction(StreamStatus.State action);

    void setProgressInfo(int duration, int liveProgress, int userProgress);

    void setReturnToLiveEnabled(boolean isEnabled);

    void setSkipVisibility(boolean isVisible);

    void setSkipEnabled(boolean isEnabled);

    void setSubtitle(String subtitle);

    /**
     * The overload for styled subtitle text; the String form above takes plain text.
     */
    void setSubtitle(SpannableString subtitle);

    void setTitle(String title, String artist);

    void showMyRadioCompliance(BrandData brandData);

    void showObitModeMessage(String brandTitle);

    void showStreamError();
}
