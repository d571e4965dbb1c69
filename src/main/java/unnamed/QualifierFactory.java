package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Static helpers; forEach runs an action on every item of an Iterable, in order. */
public final class QualifierFactory {
    private QualifierFactory() {
    }

    public static <T> void forEach(Iterable<? extends T> items, Function1<? super T, Unit> action) {
        for (T item : items) {
            action.invoke(item);
        }
    }
}
