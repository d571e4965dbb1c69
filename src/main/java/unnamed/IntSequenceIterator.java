/*
 * Iterates an IntSequence by position from 0, rechecking size on each hasNext; nextInt never
 * checks bounds, so it must follow a true hasNext.
 */
package unnamed;

public final class IntSequenceIterator extends PrimitiveIteratorBase {
    public int index;
    public final IntSequence source;

    public IntSequenceIterator(IntSequence intSequence) {
        this.source = intSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        int i = this.index;
        this.index = i + 1;
        return this.source.get(i);
    }
}
