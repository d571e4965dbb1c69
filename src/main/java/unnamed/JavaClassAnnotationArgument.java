/*
 * Annotation argument whose value is a Java Class. b() converts that class into a ReflectType
 * through the factory on every call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassObjectAnnotationArgument;

public final class JavaClassAnnotationArgument extends ReflectAnnotationArgument implements JavaClassObjectAnnotationArgument {
    public final Class javaClass;

    public JavaClassAnnotationArgument(Name name, Class<?> cls) {
        super(name, null);
        cls.getClass();
        this.javaClass = cls;
    }

    @Override
    public final ReflectType b() {
        ReflectType.factory.getClass();
        return ReflectType.Factory.create(this.javaClass);
    }
}
