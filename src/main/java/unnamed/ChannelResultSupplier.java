/*
 * Supplier that reads from a channel on each invoke and returns the unwrapped result, typed as one
 * of two gesture result classes by its kind byte.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class ChannelResultSupplier implements Function0 {
    public final byte kind;
    public final Channel channel;

    public ChannelResultSupplier(
            final Channel channel,
            final byte kind
    ) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts to g0.a_2 and any other kind to v0.a_2. A null from getOrNull passes
        // through, but a value of the other class throws ClassCastException.
        return switch (this.kind) {
            case 0 -> (androidx.compose.foundation.gestures.g0.a_2) ChannelResults.getOrNull(this.channel.O());
            default -> (androidx.compose.foundation.gestures.v0.a_2) ChannelResults.getOrNull(this.channel.O());
        };
    }
}
