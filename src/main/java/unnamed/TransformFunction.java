/*
 * Picks one of five small transforms by id, each using the stored object: ids 0, 3 and any other
 * id not listed ignore the input and return it, id 1 turns a navigation destination's arguments
 * into a key-to-type map and merges that with it via NavArgsMerger, and id 2 emits the first list
 * element, or the stored object for an empty list, as a one-item Observable.
 */
package unnamed;

import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TransformFunction implements Function1 {
    public final byte $id;
    public final Object $schedulers;

    public TransformFunction(byte b, Object obj) {
        this.$id = b;
        this.$schedulers = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$id;
        Object obj2 = this.$schedulers;
        switch (b) {
            case 0:
                {
                    ((Integer) obj).getClass();
                    return obj2;
                }
            case 1:
                {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    Map arguments = destination.getArguments();
                    // Sized from the argument count via MapsKt.mapCapacity, and LinkedHashMap
                    // keeps the destination's argument order.
                    LinkedHashMap argumentTypes = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
                        argumentTypes.put(entry.getKey(), ((NavArgument) entry.getValue()).getType());
                    }
                    return NavArgsMerger.merge(obj2, argumentTypes);
                }
            case 2:
                {
                    List list = (List) obj;
                    list.getClass();
                    // For [a, b] this emits a; for an empty list it emits the stored object.
                    return Observable.just(!list.isEmpty() ? list.get(0) : obj2);
                }
            case 3:
                {
                    Long l = (Long) obj;
                    return obj2;
                }
            default:
                {
                    ((Long) obj).getClass();
                    return obj2;
                }
        }
    }
}
