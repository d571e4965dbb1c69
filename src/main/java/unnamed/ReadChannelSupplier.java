/*
 * Supplies a read channel on demand. Mode 0 returns the channel itself, and any other mode returns
 * the result of DelegatedResponse.a on it.
 */
package unnamed;

import io.ktor.client.plugins.observer.DelegatedResponse;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function0;

public final class ReadChannelSupplier implements Function0 {
    public final byte mode;
    public final ByteReadChannel channel;

    public ReadChannelSupplier(ByteReadChannel channel, byte mode) {
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ByteReadChannel channel = this.channel;
        switch (mode) {
            case 0: {
                // Reading the field makes sure ResponseStates is initialized.
                int state = ResponseStates.STATE;
                return channel;
            }
            // Every nonzero mode, negative byte values included, takes this branch.
            default:
                return DelegatedResponse.a(channel);
        }
    }
}
