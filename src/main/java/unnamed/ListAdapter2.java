/*
 * Exposes by index either the keys (kind 0) or the values (any other kind) of an ArrayMapImpl to
 * IndexBasedIterator, which receives the map's size at construction.
 */
package unnamed;

public final class ListAdapter2 extends IndexBasedIterator {
    public final byte kind;
    public final ArrayMapImpl delegate;

    public ListAdapter2(ArrayMapImpl map, byte kind) {
        super(map.size);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = map;
                return;
            default:
                this.delegate = map;
                return;
        }
    }

    @Override
    public final Object elementAt(int i) {
        byte kind = this.kind;
        IndexedArrayMap map = this.delegate;
        switch (kind) {
            case 0:
                return map.keyAt(i);
            default:
                return map.valueAt(i);
        }
    }

    @Override
    public final void removeAt(int i) {
        byte kind = this.kind;
        IndexedArrayMap map = this.delegate;
        switch (kind) {
            case 0:
                map.removeAt(i);
                return;
            default:
                map.removeAt(i);
                return;
        }
    }
}
