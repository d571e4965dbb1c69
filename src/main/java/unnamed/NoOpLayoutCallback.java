/*
 * Shared stateless singleton whose invoke only casts its argument to the layout scope type and
 * returns Unit; a wrongly typed argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLayoutCallback implements Function1 {
    public static final NoOpLayoutCallback INSTANCE = new NoOpLayoutCallback();

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.z.a_2 scope = (androidx.compose.ui.layout.z.a_2) obj;
        return Unit.INSTANCE;
    }
}
