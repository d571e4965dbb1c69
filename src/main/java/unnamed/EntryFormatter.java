/*
 * A stateless function that formats a Pair as "first = second", e.g. ("a", 1) gives "a = 1". The
 * first element must be a String.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public class EntryFormatter implements Function1
{

    public static final EntryFormatter INSTANCE = new EntryFormatter();

    @Override
    public final Object invoke(Object value) {
        Pair pair = (Pair) value;
        return ((String) pair.getFirst()) + " = " + pair.getSecond();
    }
}
