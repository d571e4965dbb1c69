/*
 * Predicate that accepts a QualifiedName only when its full name is not the root and its parent
 * equals the target given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassIdFilter implements Function1 {
    public final QualifiedName target;

    public ClassIdFilter(QualifiedName target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        QualifiedName name = (QualifiedName) obj;
        name.getClass();
        return Boolean.valueOf(!name.fullName.isRoot() && name.parent().equals(this.target));
    }
}
