/*
 * Maps (containing message type, field number) keys to protobuf extensions so a parser can look
 * one up by number. A second add with the same key replaces the first. The shared default instance
 * and the int constructor use an immutable empty map. The no-argument constructor makes the
 * mutable map that add needs.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite DEFAULT_INSTANCE = new ExtensionRegistryLite(0);
    private final Map<ExtensionKey, GeneratedExtension> extensionsByNumber;

    public ExtensionRegistryLite() {
        this.extensionsByNumber = new HashMap();
    }

    public ExtensionRegistryLite(int i) {
        this.extensionsByNumber = Collections.EMPTY_MAP;
    }

    public ExtensionRegistryLite(ExtensionRegistryLite extensionRegistryLite) {
        if (extensionRegistryLite == DEFAULT_INSTANCE) {
            this.extensionsByNumber = Collections.EMPTY_MAP;
        } else {
            // An unmodifiable view, not a copy: later adds to the source registry show through
            // here, and add on this registry throws UnsupportedOperationException.
            this.extensionsByNumber = Collections.unmodifiableMap(extensionRegistryLite.extensionsByNumber);
        }
    }

    public final void add(GeneratedExtension extension) {
        this.extensionsByNumber.put(new ExtensionKey(extension.containingType, extension.descriptor.number), extension);
    }

    public final GeneratedExtension findExtensionByNumber(int i, MessageLite messageLite) {
        return this.extensionsByNumber.get(new ExtensionKey(messageLite, i));
    }
}
