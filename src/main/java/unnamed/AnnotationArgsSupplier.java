/*
 * Computes the argument map for a Java annotation descriptor. Only an array argument or an
 * enum-value argument produces an ArgumentValue, which becomes a one-entry map keyed by
 * AnnotationNames.valueName. Any other argument kind, including a null argument, falls back to the
 * result of kotlin.collections.b.c().
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument;

public class AnnotationArgsSupplier implements Function0 {

    public final AnnotationDescriptorImpl annotation;

    public AnnotationArgsSupplier(AnnotationDescriptorImpl descriptor) {
        this.annotation = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] properties = AnnotationDescriptorImpl.delegatedProperties;
        JavaAnnotationArgument javaAnnotationArgument = this.annotation.argument;
        ArgumentValue value = null;
        if (javaAnnotationArgument instanceof JavaArrayAnnotationArgument) {
            int mode = ArgumentValues.mode;
            // The array branch hands the result of the argument's c() to ArgumentValues.create.
            value = ArgumentValues.create(((JavaArrayAnnotationArgument) javaAnnotationArgument).c());
        } else if (javaAnnotationArgument instanceof JavaEnumValueAnnotationArgument) {
            int mode = ArgumentValues.mode;
            // The enum argument is first passed through kotlin.collections.a_2.b, so create
            // receives that result rather than the bare argument.
            value = ArgumentValues.create(kotlin.collections.a_2.b(javaAnnotationArgument));
        }
        Map map = null;
        if (value != null) {
            Name name = AnnotationNames.valueName;
            map = MapUtils.mapOf(new Pair(name, value));
        }
        // map is still null here only when neither instanceof branch matched.
        if (map == null) {
            return kotlin.collections.b.c();
        }
        return map;
    }
}
