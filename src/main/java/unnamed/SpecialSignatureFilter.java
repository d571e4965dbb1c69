/*
 * A predicate that ignores its argument and reports whether the function given at construction has
 * a signature, from JvmSignatures.signatureOf, listed as a key in SpecialGenericSignatures.g().
 * The answer depends only on that stored function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

public class SpecialSignatureFilter implements Function1 {
    public final SimpleFunctionDescriptor function;

    public SpecialSignatureFilter(SimpleFunctionDescriptor function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.load.java.b instance = kotlin.reflect.jvm.internal.impl.load.java.b.c;
        return Boolean.valueOf(SpecialGenericSignatures.g().containsKey(JvmSignatures.signatureOf(function)));
    }
}
