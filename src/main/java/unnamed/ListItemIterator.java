package unnamed;

import com.google.android.gms.internal.common.zzah;

/**
 * Iterator over a list whose length is read once. position is the index next() returns and stays
 * between 0 and size.
 */
public final class ListItemIterator extends AbstractListIterator {

    public final zzah list;
    public final int size;
    public int position;

    /**
     * Fails if {@code position} is negative or greater than the size of the list.
     *
     * @param list the list to iterate over
     * @param position the index of the first element to be returned from the iterator (by a call to {@link #next})
     */
    public ListItemIterator(zzah list, int position) {
        // The size is captured here, so later length changes in the list are not seen by hasNext.
        int size = list.size();
        // position equal to size is allowed and gives an iterator that starts at the end.
        if (position >= 0 && position <= size) {
            this.size = size;
            this.position = position;
            this.list = list;
        } else {
            Errors.throwOutOfBounds(ItemListContent.positionIndexMessage(position, size, "index"));
            // throw null ends this branch, so the final fields need no assignment on the failing
            // path.
            throw null;
        }
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return getElement(i);
        }
        MultiModeAdapter.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // previous() steps back before reading, so calling it right after next() returns the
            // same element.
            int i = this.position - 1;
            this.position = i;
            return getElement(i);
        }
        MultiModeAdapter.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 at the start, as ListIterator requires.
        return this.position - 1;
    }

}
