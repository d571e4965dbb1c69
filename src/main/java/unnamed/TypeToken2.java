/*
 * Recovers a generic type argument at run time. capture reads the generic superclass of the
 * concrete subclass and returns its first actual type argument, so new TypeToken2<List<String>>()
 * {} yields List<String>.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken2<T> {

    public TypeToken2() {
    }

    public final Type capture() {
        Type superclass = getClass().getGenericSuperclass();

        // A subclass that extends the raw type has a plain Class superclass, so the check receives
        // false.
        boolean invalid = !(superclass instanceof ParameterizedType);

        SharedUtils.checkArgumentWithObject("%s isn't parameterized", superclass, !invalid);

        ParameterizedType parameterizedType = (ParameterizedType) superclass;

        Type[] arguments = parameterizedType.getActualTypeArguments();
        return arguments[0];
    }

    public TypeToken2(int i) {
    }
}
