/*
 * Stateless shared function that maps a Name to NameResults.toResult, failing on a null input
 * through getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ResultMapper2 implements Function1 {
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    @Override
    public final Object invoke(Object obj) {
        Name name = ((Name) obj);
        name.getClass();
        return NameResults.toResult(name);
    }
}
