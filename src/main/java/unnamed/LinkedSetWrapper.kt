/*
 * Exposes a wrapped set as a MutableSet; replaceSet changes only this class's field.
 */
package unnamed

import java.util.LinkedHashSet

public class LinkedSetWrapper(private var set: Set<Any?>) : CollectionWrapper(set),
    MutableSet<Any?> {

    public fun replaceSet(set: LinkedHashSet<Any?>) {
        this.set = set
    }
}
