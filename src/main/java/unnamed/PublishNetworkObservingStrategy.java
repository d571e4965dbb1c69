/*
 * Holds the state for a network observing strategy: an observer slot, a config built from builder
 * defaults, a callback handler bound to this instance, and a publish subject for status events.
 */
package unnamed;

import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class PublishNetworkObservingStrategy implements NetworkObservingStrategy {

    public NetworkObserver observer;
    public ObservingConfig config = new ObservingConfigBuilder().build();
    public final DispatchingCallback handler = new DispatchingCallback((byte) 6, this);
    /**
     * toSerialized lets the subject be fed from several threads without its onNext calls
     * overlapping.
     */
    public final Subject statusSubject = PublishSubject.create().toSerialized();
}
