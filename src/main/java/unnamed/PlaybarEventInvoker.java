/*
 * Function2 that forwards an event name and a property map to one PlaybarAnalytics method, chosen
 * by the eventType byte fixed at construction. Values 0 to 4 map to sleep timer open, close, skip,
 * cast and skip again; every other value logs a seek.
 */
package unnamed;

import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.expanded.ExpandedPlaybarPresenter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybarEventInvoker implements Function2 {
    public final byte eventType;
    public final PlaybarAnalytics analytics;

    public PlaybarEventInvoker(PlaybarAnalytics analytics, byte eventType) {
        this.eventType = eventType;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object name, Object properties) {
        byte eventType = this.eventType;
        PlaybarAnalytics analytics = this.analytics;
        // Both arguments are cast before dispatch, so a name of another type or properties that
        // are not a Map throw ClassCastException whatever the event type.
        String eventName = (String)name;
        Map props = (Map)properties;
        switch (eventType) {
            case 0: {
                int defaultValue = ExpandedPlaybarPresenter.DEFAULT_VALUE;
                analytics.logSleepTimerOpenEvent(eventName, props);
                // Every branch returns Unit, so callers get no result from the analytics call.
                return Unit.a;
            }
            case 1: {
                int defaultValue = ExpandedPlaybarPresenter.DEFAULT_VALUE;
                analytics.logCloseEvent(eventName, props);
                return Unit.a;
            }
            case 2: {
                int defaultValue = ExpandedPlaybarPresenter.DEFAULT_VALUE;
                // Types 2 and 4 reach the same logSkipEvent call with identical arguments.
                analytics.logSkipEvent(eventName, props);
                return Unit.a;
            }
            case 3: {
                int defaultValue = ExpandedPlaybarPresenter.DEFAULT_VALUE;
                analytics.logCastEvent(eventName, props);
                return Unit.a;
            }
            case 4: {
                int defaultValue = ExpandedPlaybarPresenter.DEFAULT_VALUE;
                analytics.logSkipEvent(eventName, props);
                return Unit.a;
            }
            default: {
                int defaultValue = ExpandedPlaybarPresenter.DEFAULT_VALUE;
                // Seek events move by 30 units.
                analytics.logSeekEvent(eventName, props, 30);
                return Unit.a;
            }
        }
    }
}
