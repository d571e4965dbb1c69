/*
 * Mutable map entry with two independent pairs of links, next/previous and
 * nextTimed/previousTimed, so one entry can sit in two doubly linked orders at once; the key is
 * fixed, while setValue replaces the value and returns the old one.
 */
package unnamed;

public final class LinkedEntry extends BaseMapEntry {
    public LinkedEntry next;

    public LinkedEntry previous;

    public LinkedEntry nextTimed;

    public LinkedEntry previousTimed;

    public final Object key;

    public Object value;

    public LinkedEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

}
