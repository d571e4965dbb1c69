/*
 * Descriptor visitor that rejects constructors: visiting one throws IllegalStateException with the
 * descriptor in the message. The data argument must be a Unit; a null one throws
 * NullPointerException and any other type fails the cast.
 */
package unnamed;

import kotlin.Unit;

public final class NoConstructorVisitor extends DescriptorVisitor {

    public NoConstructorVisitor(kotlin.reflect.jvm.internal.d visitor) {
        super(visitor);
    }

    @Override
    public final Object visitConstructor(ConstructorInfo descriptor, Object data) {
        ((Unit) data).getClass();
        throw new IllegalStateException("No constructors should appear here: " + descriptor);
    }
}
