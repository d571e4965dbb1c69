/*
 * Iterator over a flat array of alternating keys and values, returning each adjacent pair as one
 * EntryPair.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    @Override
    public final Object next() {
        // Example: at index 2 over {a, b, c, d}, this returns (c, d) and leaves index at 4.
        int i = this.index;
        this.index = i + 2;
        Object[] objArr = this.array;
        return new EntryPair(objArr[i], objArr[i + 1]);
    }
}
