/*
 * Describes one Java method parameter for Kotlin reflection, using data given at construction: its
 * ReflectJavaType, the runtime Annotation array, an optional name and the vararg flag. Annotation
 * queries delegate to ReflectAnnotations over the stored array. getName wraps a non-null name in a
 * Name identifier and otherwise returns null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter;

public final class ReflectJavaValueParameter extends JavaElementNode implements JavaValueParameter {

    public final ReflectJavaType type;

    public final Annotation[] annotations;

    public final String name;

    public final boolean vararg;

    public ReflectJavaValueParameter(final ReflectJavaType type, final Annotation[] annotations,
            final String name, final boolean vararg) {
        super();
        this.type = type;
        this.annotations = annotations;
        this.name = name;
        this.vararg = vararg;
    }

    @Override
    public final JavaAnnotation U(final FqName fqName) {
        return ReflectAnnotations.findAnnotation(this.annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return ReflectAnnotations.getAnnotations(this.annotations);
    }

    @Override
    public final Name getName() {
        String name = this.name;
        // A null name stays null instead of being wrapped.
        return name != null ? Name.identifier(name) : null;
    }

    @Override
    public final JavaType getType() {
        return this.type;
    }

    @Override
    public final boolean h() {
        // Reports the vararg flag given at construction.
        return this.vararg;
    }

    /**
     * Prints the class name, then "vararg " when the flag is set, then the name and the type. With
     * a null name and no vararg this gives "unnamed.ReflectJavaValueParameter: null: " followed by
     * the type.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ReflectJavaValueParameter.class.getName())
                .append(": ");

        String s = this.vararg ? "vararg " : "";
        return sb.append(s)
                .append(this.getName())
                .append(": ")
                .append(this.type)
                .toString();
    }
}
