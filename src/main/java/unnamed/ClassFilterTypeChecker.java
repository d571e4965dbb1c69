/*
 * Stores a predicate from KClass to Boolean for MockK's type checking; the stubs argument is
 * accepted but not kept.
 */
package unnamed;

import io.mockk.MockKGateway;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public class ClassFilterTypeChecker implements MockKGateway.MockTypeChecker {

    public final Function1 classFilter;

    public ClassFilterTypeChecker(final io.mockk.impl.stub.a_2 stubs, final Function1<? super KClass<?>, Boolean> classFilter) {
        this.classFilter = classFilter;
    }
}
