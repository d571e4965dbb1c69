/*
 * Casts its argument to String and returns it unchanged; a non-String argument throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class StringIdentityFunction implements Function1 {

    public static final StringIdentityFunction instance = new StringIdentityFunction();
    @Override
    public final Object invoke(Object object) {
        String string = (String)object;
        return string;
    }
}
