/*
 * Function0 that returns, on every invoke, the Type it was constructed with, without computing
 * anything.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public class TypeProvider implements Function0 {

    public final Type type;

    public TypeProvider(Type type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        return this.type;
    }
}
