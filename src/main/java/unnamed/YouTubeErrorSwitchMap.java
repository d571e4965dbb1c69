/*
 * Ordinal lookup table for YouTubeInitializationResult. SERVICE_MISSING maps to 1,
 * SERVICE_DISABLED to 2, SERVICE_VERSION_UPDATE_REQUIRED to 3, and every other constant to 0.
 */
package unnamed;

import com.google.android.youtube.player.YouTubeInitializationResult;

public abstract class YouTubeErrorSwitchMap {
    public static final int[] $SwitchMap$com$google$android$youtube$player$YouTubeInitializationResult = new int[YouTubeInitializationResult.values().length];

    static {
        // Each store has its own catch, so a runtime enum that lacks one constant leaves that slot
        // at 0 while the remaining slots still fill.
        try {
            $SwitchMap$com$google$android$youtube$player$YouTubeInitializationResult[YouTubeInitializationResult.SERVICE_MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$youtube$player$YouTubeInitializationResult[YouTubeInitializationResult.SERVICE_DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$youtube$player$YouTubeInitializationResult[YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
