/*
 * Static pass-throughs over android.media.session.PlaybackState and its CustomAction, each
 * forwarding one builder or getter call. A state is assembled by creating a builder, applying the
 * setters and adding custom actions, then calling buildPlaybackState; custom actions are built the
 * same way and must be added before the state is built to appear in it.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public abstract class PlaybackStateHelper {
    public static void addCustomAction(PlaybackState.Builder builder, PlaybackState.CustomAction customAction) {
        builder.addCustomAction(customAction);
    }

    public static PlaybackState.Builder newPlaybackStateBuilder() {
        return new PlaybackState.Builder();
    }

    /**
     * The platform builder throws IllegalArgumentException when action or name is empty or icon is
     * 0.
     */
    public static PlaybackState.CustomAction.Builder newCustomActionBuilder(String action, CharSequence name, int icon) {
        return new PlaybackState.CustomAction.Builder(action, name, icon);
    }

    public static PlaybackState.CustomAction buildCustomAction(PlaybackState.CustomAction.Builder builder) {
        return builder.build();
    }

    public static PlaybackState buildPlaybackState(PlaybackState.Builder builder) {
        return builder.build();
    }

    /**
     * actions is a bit mask of PlaybackState ACTION_ flags, for example ACTION_PLAY |
     * ACTION_PAUSE.
     */
    public static void setPlaybackActions(PlaybackState.Builder builder, long actions) {
        builder.setActions(actions);
    }

    public static void setActiveQueueItemId(PlaybackState.Builder builder, long queueId) {
        builder.setActiveQueueItemId(queueId);
    }

    public static void setBufferedPosition(PlaybackState.Builder builder, long position) {
        builder.setBufferedPosition(position);
    }

    public static void setErrorMessage(PlaybackState.Builder builder, CharSequence errorMessage) {
        builder.setErrorMessage(errorMessage);
    }

    public static void setCustomActionExtras(PlaybackState.CustomAction.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * position is in milliseconds as of updateTime, which is in SystemClock.elapsedRealtime
     * milliseconds; playbackSpeed is the rate, 1.0 for normal play and negative for rewind.
     */
    public static void setPlaybackState(PlaybackState.Builder builder, int state, long position, float playbackSpeed, long updateTime) {
        builder.setState(state, position, playbackSpeed, updateTime);
    }

    public static long getPlaybackActions(PlaybackState playbackState) {
        return playbackState.getActions();
    }

    /**
     * Returns the queue item id set on the builder, or PlaybackState.UNKNOWN_ID (-1) when none was
     * set.
     */
    public static long getActiveQueueItemId(PlaybackState playbackState) {
        return playbackState.getActiveQueueItemId();
    }

    public static long getBufferedPosition(PlaybackState playbackState) {
        return playbackState.getBufferedPosition();
    }

    public static List<PlaybackState.CustomAction> getCustomActions(PlaybackState playbackState) {
        return playbackState.getCustomActions();
    }

    public static CharSequence getErrorMessage(PlaybackState playbackState) {
        return playbackState.getErrorMessage();
    }

    /**
     * The elapsed-realtime instant at which the stored position was taken; the current position is
     * that position plus speed times the time elapsed since.
     */
    public static long getLastPositionUpdateTime(PlaybackState playbackState) {
        return playbackState.getLastPositionUpdateTime();
    }

    public static float getPlaybackSpeed(PlaybackState playbackState) {
        return playbackState.getPlaybackSpeed();
    }

    /**
     * Returns the stored position, not advanced by elapsed time.
     */
    public static long getPlaybackPosition(PlaybackState playbackState) {
        return playbackState.getPosition();
    }

    public static int getPlaybackState(PlaybackState playbackState) {
        return playbackState.getState();
    }

    public static String getCustomActionId(PlaybackState.CustomAction customAction) {
        return customAction.getAction();
    }

    public static Bundle getCustomActionExtras(PlaybackState.CustomAction customAction) {
        return customAction.getExtras();
    }

    public static int getCustomActionIcon(PlaybackState.CustomAction customAction) {
        return customAction.getIcon();
    }

    public static CharSequence getCustomActionName(PlaybackState.CustomAction customAction) {
        return customAction.getName();
    }
}
