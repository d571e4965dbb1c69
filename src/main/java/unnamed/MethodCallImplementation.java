/*
 * A Byte Buddy implementation that leaves the instrumented type unchanged and produces its code
 * through a MethodCallAppender, built from this object and the target's a() value. Equality and
 * hashing both cover the method description and the assigner, so two instances with the same pair
 * behave as one key in hash collections.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.description.method.MethodDescription;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.InstrumentedType;
import org.assertj.core.internal.bytebuddy.implementation.Implementation;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.ByteCodeAppender;
import org.assertj.core.internal.bytebuddy.implementation.bytecode.assign.Assigner;

public final class MethodCallImplementation implements Implementation {
    public final Assigner assigner;
    public final MethodDescription.InDefinedShape methodDescription;

    public MethodCallImplementation(MethodDescription.InDefinedShape inDefinedShape, Assigner assigner) {
        this.methodDescription = inDefinedShape;
        this.assigner = assigner;
    }

    @Override // org.assertj.core.internal.bytebuddy.implementation.Implementation
    public final ByteCodeAppender appender(Implementation.Target target) {
        return new MethodCallAppender(this, target.a());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MethodCallImplementation methodCallImplementation = (MethodCallImplementation) obj;
            MethodDescription.InDefinedShape inDefinedShape = methodCallImplementation.methodDescription;
            return this.methodDescription.equals(inDefinedShape) && this.assigner.equals(methodCallImplementation.assigner);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17: (17 * 31 + method hash) * 31 + assigner
        // hash, where 17 * 31 is the 527 here.
        return this.assigner.hashCode() + ((this.methodDescription.hashCode() + 527) * 31);
    }

    @Override // org.assertj.core.internal.bytebuddy.implementation.Implementation
    public final InstrumentedType prepare(InstrumentedType instrumentedType) {
        // Adds no fields or methods to the type being built.
        return instrumentedType;
    }
}
