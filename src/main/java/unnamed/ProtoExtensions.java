/*
 * Reads a protobuf extension from an extendable message, returning null rather than calling
 * getExtension when the message does not carry that extension. Both arguments are null-checked
 * first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class ProtoExtensions {
    public static final Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage extendableMessage, ExtensionKey extension) {
        extendableMessage.getClass();
        extension.getClass();
        if (extendableMessage.hasExtension(extension)) {
            return extendableMessage.getExtension(extension);
        }
        return null;
    }
}
