/*
 * Collects one Initializer per KClass in a LinkedHashMap, so build hands them to
 * InitializerFactory in the order they were added.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class InitializerRegistry {
    private final Map<KClass<?>, Initializer> initializers = new LinkedHashMap();

    public final void addInitializer(KClass kClass, Function1 f) {
        // A second call with an already-registered KClass adds nothing and goes to
        // ParseLog.raiseConcatenatedError with the class's y() value.
        if (!initializers.containsKey(kClass)) {
            initializers.put(kClass, new Initializer(kClass, f));
            return;
        }

        ParseLog.raiseConcatenatedError("A `initializer` with the same `clazz` has already been added: ", 46, kClass.y());
    }

    public final InitializerFactory build() {
        final Map<KClass<?>, Initializer> infos = initializers;
        Collection<Initializer> initializerList = infos.values();
        Initializer[] initializerArray = initializerList.toArray(new Initializer[0]);
        // The factory gets a new array each time build runs, so later addInitializer calls do not
        // change an array already built.
        return new InitializerFactory(Arrays.copyOf(initializerArray, initializerArray.length));
    }
}
