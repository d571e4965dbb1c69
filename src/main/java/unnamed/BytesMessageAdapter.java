/*
 * Converts between raw byte arrays and socket messages for Scarlet, wrapping outgoing arrays and
 * unwrapping incoming byte messages.
 */
package unnamed;

import com.tinder.scarlet.MessageAdapter;

public final class BytesMessageAdapter implements MessageAdapter {
    @Override // com.tinder.scarlet.MessageAdapter
    public final SocketMessage toMessage(Object obj) {
        // obj must be a byte[], or the cast throws ClassCastException.
        return new SocketMessage.BytesMessage((byte[]) obj);
    }

    @Override // com.tinder.scarlet.MessageAdapter
    public final Object fromMessage(SocketMessage message) {
        message.getClass();
        if (message instanceof SocketMessage.BytesMessage) {
            return ((SocketMessage.BytesMessage) message).bytes;
        }
        // Any other message kind is passed to ErrorReporter3.report; if that call returns, the
        // result is null.
        ErrorReporter3.report("This Message Adapter only supports bytes Messages");
        return null;
    }
}
