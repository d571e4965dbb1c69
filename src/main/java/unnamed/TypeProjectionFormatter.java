/*
 * Formats a type projection as its toString text, prefixed with "(raw) " when built with raw set
 * to true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

public class TypeProjectionFormatter implements Function1 {
    public final boolean raw;

    public TypeProjectionFormatter(boolean raw) {
        this.raw = raw;
    }

    @Override
    public final Object invoke(Object object) {
        KTypeProjection it = (KTypeProjection)object;
        // getClass() throws NullPointerException for a null argument before any text is built.
        it.getClass();
        boolean isRaw = this.raw;
        StringBuilder stringBuilder = new StringBuilder();
        // With raw false the result is exactly the projection's text.
        Object prefix = isRaw ? "(raw) " : "";
        stringBuilder.append((String)prefix);
        stringBuilder.append(it);
        return stringBuilder.toString();
    }
}
