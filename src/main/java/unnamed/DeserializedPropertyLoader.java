/*
 * Lazily loads the annotations of one deserialized property. On invoke it resolves the proto
 * container for the deserializer's containing declaration, asks the shared annotation loader for
 * either constant or property annotations of the stored proto, and turns the result into a list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public class DeserializedPropertyLoader implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.b container;
    public final boolean isConstant;
    public final ProtoBuf$Property proto;

    public DeserializedPropertyLoader(kotlin.reflect.jvm.internal.impl.serialization.deserialization.b deserializer, boolean isConstant, ProtoBuf$Property property) {
        this.container = deserializer;
        this.isConstant = isConstant;
        this.proto = property;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.b deserializer = this.container;
        // A null container means no lookup is possible, so list stays null and EmptyList is
        // returned.
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.c protoContainer = deserializer.a(deserializer.a.containingDeclaration);
        List list = null;
        if (protoContainer != null) {
            DeserializationScope scope = deserializer.a;
            // isConstant chooses loadConstantAnnotations over loadPropertyAnnotations for the same
            // proto and container.
            if (this.isConstant) {
                list = CollectionsKt.v0(scope.components.annotationLoader.loadConstantAnnotations(protoContainer, this.proto));
            } else {
                list = CollectionsKt.v0(scope.components.annotationLoader.loadPropertyAnnotations(protoContainer, this.proto));
            }
        }
        // A null list is replaced by EmptyList, so this branch never hands back null.
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }
}
