/*
 * Chains several URL enumerations into one, draining each before moving to the next in list order.
 * The supplied list is consumed: each enumeration is removed from the front of the list when it
 * becomes current.
 */
package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class CompoundUrlEnumeration implements Enumeration {
    public Enumeration current;
    private final List<Enumeration<URL>> enumerations;

    public CompoundUrlEnumeration(ArrayList list) {
        this.enumerations = list;
    }

    @Override
    public final boolean hasMoreElements() {
        Enumeration enumeration = this.current;
        if (enumeration != null && enumeration.hasMoreElements()) {
            return true;
        }
        if (this.enumerations.isEmpty()) {
            return false;
        }
        // Empty enumerations are skipped by recursing until one has elements or the list runs out.
        this.current = (Enumeration) this.enumerations.remove(0);
        return hasMoreElements();
    }

    @Override
    public final Object nextElement() {
        if (hasMoreElements()) {
            return (URL) this.current.nextElement();
        }
        CollectionErrors.throwNoSuchElement();
        return null;
    }
}
