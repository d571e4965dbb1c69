/*
 * Forwards Android component callbacks to two Kotlin function callbacks. On a configuration
 * change, the new orientation is compared with the one stored in the shared ConfigSnapshot2, and
 * onLocaleChanged fires only when it differs, with the names from before and after the swap.
 * Low-memory and trim-memory signals go to onMemoryEvent as a severity flag plus the level, if one
 * is known.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurationChangeListener implements ComponentCallbacks2 {
    public final ConfigSnapshot2 configHolder;
    public final Function2 onLocaleChanged;
    public final Function2 onMemoryEvent;

    public ConfigurationChangeListener(ConfigSnapshot2 configHolder,
            Function2<? super String, ? super String, Unit> onLocaleChanged,
            Function2<? super Boolean, ? super Integer, Unit> onMemoryEvent) {
        // Each getClass call works as a null check, so a null argument throws NullPointerException
        // here and not later inside a callback.
        configHolder.getClass();
        onLocaleChanged.getClass();
        onMemoryEvent.getClass();
        this.configHolder = configHolder;
        this.onLocaleChanged = onLocaleChanged;
        this.onMemoryEvent = onMemoryEvent;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        ConfigSnapshot2 snapshot = this.configHolder;
        // The name is read before getAndSet, so it still reflects the old orientation.
        String prevLocale = snapshot.orientationName();
        int newOrientation = configuration.orientation;
        // getAndSet stores the new value and returns the old one in a single atomic step. For
        // example, stored 1 and incoming 2 fires the callback, while stored 2 and incoming 2 does
        // nothing.
        if (snapshot.lastOrientation.getAndSet(newOrientation) != newOrientation) {
            String newLocale = snapshot.orientationName();
            this.onLocaleChanged.invoke(prevLocale, newLocale);
        }
    }

    @Override
    public final void onLowMemory() {
        // No level exists here, so null is passed with a severe flag.
        this.onMemoryEvent.invoke(true, null);
    }

    @Override
    public final void onTrimMemory(int level) {
        // Levels at or above 80 (ComponentCallbacks2.TRIM_MEMORY_COMPLETE) count as severe. For
        // example, 60 gives false and 80 gives true.
        this.onMemoryEvent.invoke(level >= 80, level);
    }
}
