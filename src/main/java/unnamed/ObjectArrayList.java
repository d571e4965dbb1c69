/*
 * Array-backed object list: elements holds the items in slots 0 to size-1, with spare capacity
 * after them. Mutating methods first call ensureMutable, bump modCount, and grow the array through
 * HashCombiner.growCapacity when it is full. Reads and writes by index go through checkIndex.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzyl;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Shared empty instance, created with mutable set to false.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);

    public Object[] elements;
    public int size;

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            objArr = Arrays.copyOf(this.elements, HashCombiner.growCapacity(objArr.length, 3, 2, 1, 10));
            this.elements = objArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        // objArr is the grown array when a copy was made, so the write lands in the current
        // backing array.
        objArr[i2] = obj;
        this.modCount++;
        return true;
    }

    public ObjectArrayList(Object[] array, int length, boolean mutable) {
        super(mutable);
        this.elements = array;
        this.size = length;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Accepts i equal to size so the call can append, one past the range that checkIndex
        // allows.
        if (i < 0 || i > this.size) {
            Errors.fail(MessageBuilder.buildMessage((byte) 13, this.size, i, "Index:", ", Size:"));
            return;
        }
        int size = i + 1;
        Object[] objArr = this.elements;
        int length = objArr.length;
        int i2 = this.size;
        // With spare room, the tail shifts right by one in place; for example, size 3 and i 1 move
        // two elements from slot 1 to slot 2.
        if (i2 < length) {
            System.arraycopy(objArr, i, objArr, size, i2 - i);
        } else {
            // When the array is full, the new array is filled in two copies around slot i, leaving
            // that slot free for the insert.
            Object[] objArr2 = new Object[HashCombiner.growCapacity(length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, size, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    // Mutable copy with the given capacity; the capacity may not be below the current size.
    @Override
    public final zzyl b(int i) {
        if (i < this.size) {
            ErrorReporter3.unsupported();
            return null;
        }
        Object[] objArr = this.elements;
        // Capacity 0 can occur only when size is 0, and it reuses the shared empty array instead
        // of allocating.
        return new ObjectArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(objArr, i), this.size, true);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            Errors.fail(MessageBuilder.buildMessage((byte) 13, this.size, i, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
