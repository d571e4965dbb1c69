/*
 * Function that ignores its argument and returns a fixed long, truncated to 16 bits at
 * construction; for example, 70000 becomes 4464.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShortToLongMapper implements Function1 {
    public final short value;
    public ShortToLongMapper(long l) {
        this.value = (short) (int) l;
    }
    @Override
    public final Object invoke(Object obj) {
        return (long) this.value;
    }
}
