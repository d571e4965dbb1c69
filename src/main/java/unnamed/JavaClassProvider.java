/*
 * A Function0 that reads the Class stored in the descriptor's field c and returns the result of
 * KotlinClassLookup.Factory.create for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public class JavaClassProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.f descriptor;

    public JavaClassProvider(kotlin.reflect.jvm.internal.f descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        // Reading the static fields keeps their classes initialized
        KProperty[] properties = kotlin.reflect.jvm.internal.f.a_2.h;
        KotlinClassLookup.Factory factory = KotlinClassLookup.factory;
        Class javaClass = this.descriptor.c;
        // Only null-checks the factory field, since create is called statically and does not use
        // the instance.
        factory.getClass();
        return KotlinClassLookup.Factory.create(javaClass);
    }
}
