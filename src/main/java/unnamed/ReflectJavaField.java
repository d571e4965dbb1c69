/*
 * Wraps a reflected Field as a JavaField. getType converts the field's generic type through
 * ReflectJavaType.Factory, w reports whether the field is an enum constant, and z returns the
 * Field itself as a Member.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public final class ReflectJavaField extends ReflectJavaMember implements JavaField {
    public final Field member;

    public ReflectJavaField(Field member) {
        super();
        this.member = member;
    }

    @Override
    public final JavaType getType() {
        // getGenericType keeps type arguments and type variables, which the erased getType() would
        // drop.
        Type genericType = member.getGenericType();
        return ReflectJavaType.Factory.create(genericType);
    }

    @Override
    public final boolean w() {
        return member.isEnumConstant();
    }

    @Override
    public final Member z() {
        return member;
    }
}
