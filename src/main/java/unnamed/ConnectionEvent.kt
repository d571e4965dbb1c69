/*
 * Sealed hierarchy of connection events that wraps three kinds of value: a LifecycleState, a
 * Scarlet Lifecycle.State, or a Scarlet WebSocket.Event. The last two sit under their own sealed
 * subgroups. Each leaf compares equal only to the same leaf type holding an equal value, and its
 * hash is that value's hash.
 */
package unnamed

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket

public sealed class ConnectionEvent {
    public class OnStateChange(public val state: LifecycleState) : ConnectionEvent() {
        /**
         * Equality depends only on the wrapped state, so two separate instances holding the same
         * state are equal.
         */
        override fun equals(other: Any?): Boolean = when (other) {
            is OnStateChange -> this.state == other.state
            else -> false
        }

        override fun hashCode(): Int = state.hashCode()
        override fun toString(): String = "OnStateChange(state=$state)"
    }

    public sealed class LifecycleEvent : ConnectionEvent() {
        public class LifecycleStateChange(public val state: Lifecycle.State) : LifecycleEvent() {
            override fun equals(other: Any?): Boolean = when (other) {
                is LifecycleStateChange -> this.state == other.state
                else -> false
            }

            override fun hashCode(): Int = state.hashCode()
            /**
             * The printed label is StateChange, not the class name.
             */
            override fun toString(): String = "StateChange(state=$state)"
        }
    }

    public sealed class WebSocketEvent : ConnectionEvent() {
        public class WebSocketEventWrapper(public val event: WebSocket.Event) : WebSocketEvent() {
            override fun equals(other: Any?): Boolean = when (other) {
                is WebSocketEventWrapper -> this.event == other.event
                else -> false
            }

            override fun hashCode(): Int = event.hashCode()
            /**
             * The printed label is Event, not the class name.
             */
            override fun toString(): String = "Event(event=$event)"
        }
    }
}
