/*
 * A shared, stateless function that ignores its argument and always returns the boxed integer 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ZeroResultFunction implements Function1 {
    public static final ZeroResultFunction INSTANCE = new ZeroResultFunction();

    @Override
    public final Object invoke(Object item) {
        return 0;
    }
}
