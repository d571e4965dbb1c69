/*
 * List view over a type's declared fields. Every get and size call asks declaringType for its
 * declared fields again, so nothing is cached here, and each element is cast to
 * FieldDescription.InDefinedShape.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.description.field.FieldDescription;
import org.assertj.core.internal.bytebuddy.description.field.FieldList;
import org.assertj.core.internal.bytebuddy.description.type.TypeDescription;

public final class DeclaredFieldList extends FieldList.a_2 {
    public final TypeDescription declaringType;

    public DeclaredFieldList(TypeDescription typeDescription) {
        this.declaringType = typeDescription;
    }

    @Override
    public final Object get(int i) {
        return (FieldDescription.InDefinedShape) this.declaringType.getDeclaredFields().get(i);
    }

    @Override
    public final int size() {
        return this.declaringType.getDeclaredFields().size();
    }
}
