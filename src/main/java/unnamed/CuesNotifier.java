/*
 * Serves two roles that share the stored list. As a crash filter it asks
 * EmptyComposerSlot.matchesAny whether the throwable matches the list, and as a listener event it
 * forwards the list as cues to a Player.Listener unless kind is 1.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.rudderstack.android.ruddermetricsreporterandroid.error.CrashFilter;

import java.util.List;

public final class CuesNotifier implements CrashFilter, ListenerSet.Event {
    public final byte kind;
    public final List cues;

    public CuesNotifier(List cues, byte kind) {
        this.kind = kind;
        this.cues = cues;
    }


    /**
     * Sets kind 1; the event times argument is not stored.
     */
    public CuesNotifier(AnalyticsListener.a_2 eventTimes, List cues) {
        this.kind = 1;
        this.cues = cues;
    }

    @Override
    public final boolean a(Throwable e) {
        e.getClass();
        return EmptyComposerSlot.matchesAny(e, this.cues);
    }


    @Override
    public final void invoke(Object listener) {
        byte kind = this.kind;
        switch (kind) {
            default:
                List cues = this.cues;
                ((Player.Listener) listener).onCues(cues);
                break;
            // Kind 1 only null-checks the AnalyticsListener and passes nothing to it.
            case 1:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.getClass();
                break;
        }
    }
}
