/*
 * Wraps a Publisher so that only events whose type is in a fixed set of allowed classes get
 * through. Any other event is rejected before the wrapped publisher sees it.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

import java.util.Set;

public class AllowedEventPublisher implements Publisher {
    private final Set<Class<?>> allowedPublishedEvents;
    public final Publisher publisher;

    public AllowedEventPublisher(Set<Class<?>> set, Publisher publisher) {
        this.allowedPublishedEvents = set;
        this.publisher = publisher;
    }

    @Override
    public void publish(Event<?> event) {
        // Membership is tested on event.getType(), not on the event object's own class.
        if (!allowedPublishedEvents.contains(event.getType())) {
            throw new IllegalArgumentException(
                    String.format("Attempting to publish an undeclared event %s.", event));
        }
        publisher.publish(event);
    }

}
