/*
 * Fetches an annotation list for one proto and callable kind. It first asks the deserializer for a
 * container; with no container, or a null result from the loader, it returns the shared EmptyList.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public class MemberListSupplier implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.b deserializer;
    public final MessageLite proto;
    public final AnnotatedCallableKind kind;

    public MemberListSupplier(kotlin.reflect.jvm.internal.impl.serialization.deserialization.b deserializer,
            MessageLite proto, AnnotatedCallableKind kind) {
        this.deserializer = deserializer;
        this.proto = proto;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.b deserializer = this.deserializer;
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.c container = deserializer.a(deserializer.a.c);
        List annotations = container != null ? deserializer.a.a.e.k(container, proto, kind) : null;
        // The result is never null, so callers can iterate it without a check.
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }
}
