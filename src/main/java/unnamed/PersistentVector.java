/*
 * Immutable list stored as a 32-way trie plus a tail array that holds the last 1 to 32 elements.
 * Each change copies only the arrays on the path it touches and returns a new vector, so existing
 * vectors keep their contents. Inserts and removals in the middle shift elements through
 * neighbouring leaves, with a ValueHolder2 carrying one element across each leaf boundary. Appends
 * fill the tail and push it into the trie when it is full, and removals from the tail pull a leaf
 * back out when the tail empties.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends AbstractPersistentList implements PersistentList {
    /**
     * Trie nodes have 32 slots, and leaves sit at shift 0; shift grows by 5 for each level above
     * the leaves.
     */
    public final Object[] root;
    public final int shift;
    public final int size;
    public final Object[] tail;

    public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Vectors with 32 or fewer elements are held by another list type, so the trie form needs
        // at least 33.
        if (!(size() > 32)) {
            Checks2.fail("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        size();
        size();
        int length = tail.length;
    }

    // Index of the first element kept in the tail buffer.
    public final int tailOffset() {
        // Rounds size - 1 down to a multiple of 32. With size 70 the tail holds indices 64..69,
        // and with size 64 it holds 32..63, which is a full tail.
        return (size() - 1) & (-32);
    }

    @Override
    public final PersistentList add(Object element) {
        int tailSize = size() - tailOffset();
        // A tail with spare room is copied at full width of 32 slots, so the new element fits
        // without resizing.
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(this.tail, 32);
            newTail[tailSize] = element;
            return new PersistentVector(this.root, newTail, size() + 1, this.shift);
        }
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return pushTail(this.root, this.tail, newTail);
    }

    public final Object[] pushLeafPath(Object[] node, Object[] leaf, int shift) {
        Object[] copy;
        // The leaf goes under the path of size - 1, the last index held by the full tail, so it
        // lands just after the trie's last leaf.
        int segment = BitUtils.indexSegment(size() - 1, shift);
        if (node != null) {
            copy = Arrays.copyOf(node, 32);
        } else {
            // Missing inner nodes on that path are created empty.
            copy = new Object[32];
        }
        if (shift == 5) {
            copy[segment] = leaf;
        } else {
            copy[segment] = pushLeafPath((Object[]) copy[segment], leaf, shift - 5);
        }
        return copy;
    }

    // Moves the full tail into the trie, growing the root by one level when it is full.
    public final PersistentVector pushTail(Object[] currentRoot, Object[] filledTail, Object[] newTail) {
        int rootShift = this.shift;
        // A trie of shift s holds 1 << s leaves. With shift 5, a full tail at size 1056 gives 1056
        // >> 5 = 33, which is more than 32, so the root grows. At size 1024 it gives 32, so the
        // leaf still fits as the 32nd child.
        if ((size() >> 5) > (1 << rootShift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = currentRoot;
            rootShift += 5;
            Object[] grownRoot = pushLeafPath(newRoot, filledTail, rootShift);
            return new PersistentVector(grownRoot, newTail, size() + 1, rootShift);
        }
        Object[] updatedRoot = pushLeafPath(currentRoot, filledTail, rootShift);
        return new PersistentVector(updatedRoot, newTail, size() + 1, rootShift);
    }

    // Removes the element at index, shifting later elements left; the holder carries the element moved between leaves.
    public final Object[] removeAtPath(Object[] node, int shift, int index, ValueHolder2 holder) {
        int segment = BitUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] copy = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayUtils.copyInto(node, segment, copy, segment + 1, 32);
            // The element carried in from the right-hand neighbour fills the freed last slot. This
            // leaf's element at segment, either the removed element or its first element, is
            // carried further left.
            copy[31] = holder.value;
            holder.value = node[segment];
            return copy;
        }
        // When the last slot is empty, the last used child is worked out from the trie's last
        // index, tailOffset() - 1.
        int last = node[31] == null ? BitUtils.indexSegment(tailOffset() - 1, shift) : 31;
        Object[] copy = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        int first = segment + 1;
        // Right-hand siblings are processed from the rightmost down, each losing its first
        // element, so the carried element moves one leaf left at each step before the target child
        // is handled.
        if (first <= last) {
            while (true) {
                copy[last] = removeAtPath((Object[]) copy[last], childShift, 0, holder);
                if (last == first) {
                    break;
                }
                last--;
            }
        }
        copy[segment] = removeAtPath((Object[]) copy[segment], childShift, index, holder);
        return copy;
    }

    public static Object[] setInTree(int shift, int index, Object element, Object[] node) {
        int segment = BitUtils.indexSegment(index, shift);
        Object[] copy = Arrays.copyOf(node, 32);
        if (shift == 0) {
            // Only the arrays on the path to the index are copied; siblings stay shared with the
            // old vector.
            copy[segment] = element;
        } else {
            Object child = copy[segment];
            child.getClass();
            copy[segment] = setInTree(shift - 5, index, element, (Object[]) child);
        }
        return copy;
    }

    // Inserts at index, shifting later elements right; the element pushed out of the last leaf ends up in the holder.
    public static Object[] insertShifted(Object[] node, int shift, int index, Object element, ValueHolder2 holder) {
        int next;
        int childShift;
        int segment = BitUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] copy = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayUtils.copyInto(node, segment + 1, copy, segment, 31);
            // The leaf's last element is pushed out and carried to the next leaf.
            holder.value = node[31];
            copy[segment] = element;
            return copy;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        copy[segment] = insertShifted((Object[]) copy[segment], shift - 5, index, element, holder);
        do {
            next = segment + 1;
            // Stops at the end of the node or at the first empty child, since used children are
            // contiguous from slot 0.
            if (next >= 32 || copy[next] == null) {
                return copy;
            }
            Object child = node[next];
            child.getClass();
            childShift = shift - 5;
            // Each following child takes the carried element at index 0 and hands its own last
            // element on.
            copy[next] = insertShifted((Object[]) child, childShift, 0, holder.value, holder);
            segment = next;
        } while (childShift >= 0);
        return copy;
    }

    /**
     * Detaches the trie's last leaf and returns it through the holder. A node left with no
     * children returns null, so empty ancestors are removed too.
     */
    public static Object[] popLeaf(Object[] node, int shift, int index, ValueHolder2 holder) {
        Object[] poppedChild;
        int segment = BitUtils.indexSegment(index, shift);
        if (shift == 5) {
            holder.value = node[segment];
            poppedChild = null;
        } else {
            Object child = node[segment];
            child.getClass();
            poppedChild = popLeaf((Object[]) child, shift - 5, index, holder);
        }
        if (poppedChild == null && segment == 0) {
            return null;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        copy[segment] = poppedChild;
        return copy;
    }

    @Override
    public final PersistentList add(int index, Object element) {
        ComposeUtils2.checkPositionIndex(index, size());
        // Inserting at size is an append.
        if (index == size()) {
            return add(element);
        }
        int rootSize = tailOffset();
        if (index < rootSize) {
            ValueHolder2 holder = new ValueHolder2(null);
            Object[] newRoot = insertShifted(this.root, this.shift, index, element, holder);
            // The element pushed out of the trie's last leaf becomes the tail's first element.
            return insertTail(holder.value, newRoot, 0);
        }
        // For example, with size 70, index 66 is inserted at tail position 2.
        return insertTail(element, this.root, index - rootSize);
    }

    public final PersistentVector insertTail(Object element, Object[] newRoot, int index) {
        int tailSize = size() - tailOffset();
        Object[] newTail = Arrays.copyOf(this.tail, 32);
        if (tailSize < 32) {
            ArrayUtils.copyInto(this.tail, index + 1, newTail, index, tailSize);
            newTail[index] = element;
            return new PersistentVector(newRoot, newTail, size() + 1, this.shift);
        }
        // A full tail pushes out its last element, which starts a new tail, while the shifted tail
        // moves into the trie.
        Object lastElement = this.tail[31];
        ArrayUtils.copyInto(this.tail, index + 1, newTail, index, tailSize - 1);
        newTail[index] = element;
        Object[] overflowTail = new Object[32];
        overflowTail[0] = lastElement;
        return pushTail(newRoot, newTail, overflowTail);
    }

    @Override
    public final PersistentVector2 builder() {
        return createBuilder();
    }

    @Override
    public final PersistentList l2(Mutator mutator) {
        PersistentVector2 builder = createBuilder();
        // Changes are made on a builder made from this vector, and build() produces the result.
        builder.applyMutator(mutator);
        return builder.build();
    }

    public final PersistentVector2 createBuilder() {
        return new PersistentVector2(this, this.root, this.tail, this.shift);
    }

    @Override
    public final Object get(int index) {
        Object[] leaf;
        ComposeUtils2.checkElementIndex(index, size());
        if (tailOffset() <= index) {
            leaf = this.tail;
        } else {
            leaf = this.root;
            // Goes down one level for each 5 bits of shift, and the low 5 bits of the index select
            // the slot in the leaf.
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = leaf[BitUtils.indexSegment(index, level)];
                child.getClass();
                leaf = (Object[]) child;
            }
        }
        return leaf[index & 31];
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ListIterator listIterator(int index) {
        ComposeUtils2.checkPositionIndex(index, size());
        // The last argument is the trie height in levels: shift / 5 + 1.
        return new PersistentVectorIterator(this.root, this.tail, index, size(), (this.shift / 5) + 1);
    }

    @Override
    public final PersistentList removeAt(int index) {
        ComposeUtils2.checkElementIndex(index, size());
        int rootSize = tailOffset();
        Object[] currentRoot = this.root;
        if (index >= rootSize) {
            // A removal inside the tail leaves the trie unchanged.
            return slice(currentRoot, rootSize, this.shift, index - rootSize);
        }
        // The tail's first element fills the gap at the trie's end, so afterwards the tail loses
        // its index 0.
        ValueHolder2 holder = new ValueHolder2(this.tail[0]);
        return slice(removeAtPath(currentRoot, this.shift, index, holder), rootSize, this.shift, 0);
    }

    @Override
    public final PersistentList set(int index, Object element) {
        ComposeUtils2.checkElementIndex(index, size());
        int rootSize = tailOffset();
        Object[] currentRoot = this.root;
        Object[] currentTail = this.tail;
        int rootShift = this.shift;
        if (rootSize <= index) {
            Object[] newTail = Arrays.copyOf(currentTail, 32);
            // Tail slots are index & 31, because the tail starts at a multiple of 32.
            newTail[index & 31] = element;
            return new PersistentVector(currentRoot, newTail, size(), rootShift);
        }
        return new PersistentVector(setInTree(rootShift, index, element, currentRoot), currentTail, size(), rootShift);
    }

    // Removes the element at tailIndex from the tail; an emptied tail is refilled from the last leaf of the trie.
    public final AbstractPersistentList slice(Object[] newRoot, int rootSize, int rootShift, int tailIndex) {
        int tailSize = size() - rootSize;
        // Removing the only tail element means the trie's last leaf must become the new tail.
        if (tailSize == 1) {
            if (rootShift == 0) {
                // With shift 0 the root is a single leaf of 32 elements, which is too few for this
                // type, so another list type holds them.
                return new SingleElementList(newRoot.length == 33 ? Arrays.copyOf(newRoot, 32) : newRoot);
            }
            ValueHolder2 holder = new ValueHolder2(null);
            Object[] poppedRoot = popLeaf(newRoot, rootShift, rootSize - 1, holder);
            poppedRoot.getClass();
            Object value = holder.value;
            value.getClass();
            Object[] newTail = (Object[]) value;
            // If the root is left with only its first child, that child becomes the root one level
            // lower. For example, with size 65 and shift 5, slot 1's leaf becomes the tail and
            // leaf 0 becomes the root with shift 0.
            if (poppedRoot[1] != null) {
                return new PersistentVector(poppedRoot, newTail, rootSize, rootShift);
            }
            Object onlyChild = poppedRoot[0];
            onlyChild.getClass();
            return new PersistentVector((Object[]) onlyChild, newTail, rootSize, rootShift - 5);
        }
        Object[] newTail = Arrays.copyOf(this.tail, 32);
        int lastIndex = tailSize - 1;
        if (tailIndex < lastIndex) {
            // Later tail elements move left by one slot, and the freed last slot is cleared.
            ArrayUtils.copyInto(this.tail, tailIndex, newTail, tailIndex + 1, tailSize);
        }
        newTail[lastIndex] = null;
        return new PersistentVector(newRoot, newTail, (rootSize + tailSize) - 1, rootShift);
    }
}
