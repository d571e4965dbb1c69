/*
 * Provides an entry-set view of a MutableClassToInstanceMap that reads the map's delegate entry
 * set and passes each entry through an EntryTransformIterator with tag 1. Both toArray overloads
 * use the standard implementations instead of forwarding the array copy to the delegate.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Iterator;
import java.util.Set;

public final class ClassInstanceEntrySet extends ForwardingClassMap {
    public final MutableClassToInstanceMap map;

    public ClassInstanceEntrySet(MutableClassToInstanceMap mutableClassToInstanceMap) {
        super(0);
        this.map = mutableClassToInstanceMap;
    }

    @Override // unnamed.ForwardingClassMap
    public final Set delegate_2() {
        // Reads the map's delegate on every call instead of keeping a reference, so the view
        // follows later changes to the map.
        return this.map.delegate_2().entrySet();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Iteration order is the backing entry set's order, and each entry is transformed as it is
        // handed out.
        return new EntryTransformIterator(delegate_2().iterator(), (byte) 1);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return standardToArray();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        return standardToArray(objArr);
    }
}
