/*
 * Pairs a key class with the Tink function that serializes its parameters, both stored as given.
 */
package unnamed;

import com.google.crypto.tink.internal.ParametersSerializer;

public final class SerializerEntry {
    public final Class keyClass;
    public final ParametersSerializer.ParametersSerializationFunction serializationFunction;

    public SerializerEntry(Class cls, ParametersSerializer.ParametersSerializationFunction serializationFunction) {
        this.serializationFunction = serializationFunction;
        this.keyClass = cls;
    }
}
