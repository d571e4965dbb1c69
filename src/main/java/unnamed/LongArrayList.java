/*
 * Growable list of primitive longs backed by an array whose first size slots hold the elements;
 * the slots beyond size are spare capacity or stale values. Boxed Long objects enter and leave
 * through the List methods, while getLong reads without boxing. Every mutating method calls
 * ensureMutable first. EMPTY is a shared instance built with mutable false over a zero-length
 * array.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzyk;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends ModifiableListBase implements RandomAccess, zzyk {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final LongArrayList EMPTY = new LongArrayList(EMPTY_LONGS, 0, false);
    public long[] data;
    public int size;

    public LongArrayList(long[] data, int size, boolean mutable) {
        super(mutable);
        this.data = data;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        // Valid positions run from 0 to size inclusive, and size appends. For example, data
        // [5,7,9] with capacity 4 and add(1, 6) shifts 7 and 9 right to give [5,6,7,9]. When the
        // array is full, the elements are instead copied into a larger one around a one-slot gap
        // at i.
        if (i >= 0) {
            int count = this.size;
            if (i <= count) {
                long[] values = this.data;
                int next = i + 1;
                if (count < values.length) {
                    System.arraycopy(values, i, values, next, count - i);
                } else {
                    int length = values.length;
                    long[] grown = new long[ArrayGrowth.newCapacity(length, 3, 2, 1, 10)];
                    System.arraycopy(this.data, 0, grown, 0, i);
                    System.arraycopy(this.data, i, grown, next, this.size - i);
                    this.data = grown;
                }
                this.data[i] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        Failures.indexOutOfBounds(IndexMessage.build((byte) 13, this.size, i, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        int count = this.size;
        long[] values = this.data;
        if (count == values.length) {
            long[] grown = new long[ArrayGrowth.newCapacity(values.length, 3, 2, 1, 10)];
            System.arraycopy(this.data, 0, grown, 0, this.size);
            this.data = grown;
        }
        values = this.data;
        int last = this.size;
        this.size = last + 1;
        values[last] = longValue;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoInternals.CHARSET;
        collection.getClass();
        // Other collections use the base class's addAll; only another LongArrayList takes the bulk
        // array copy.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        // Adding an empty list changes nothing and reports false.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size beyond Integer.MAX_VALUE before the sum is formed, so the int
        // addition cannot overflow. Growth is to exactly the combined size.
        if ((Integer.MAX_VALUE - i2) < i) {
            throw new OutOfMemoryError();
        }
        i += i2;
        long[] values = this.data;
        if (i > values.length) {
            values = Arrays.copyOf(values, i);
            this.data = values;
        }
        System.arraycopy(longArrayList.data, 0, values, this.size, longArrayList.size);
        this.size = i;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Another LongArrayList is compared element by element over size entries, ignoring spare
        // capacity; any other object is left to the base class.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherData = longArrayList.data;
        for (int i = 0; i < this.size; i++) {
            if (this.data[i] != otherData[i]) {
                return false;
            }
        }
        return true;
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.data[i];
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.data[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            long j = this.data[i2];
            Charset charset = ProtoInternals.CHARSET;
            // Each step mixes in the long's hash, its high and low halves XORed, under the List
            // hash rule; for example, [1] hashes to 31*1 + 1 = 32.
            i = (i * 31) + ((int) (j ^ (j >>> 32)));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Long arguments can match: an Integer 5 is not found even when 5L is stored, and
        // contains inherits this.
        if (obj instanceof Long) {
            long longValue = ((Long) obj).longValue();
            int i = this.size;
            for (int i2 = 0; i2 < i; i2++) {
                if (this.data[i2] == longValue) {
                    return i2;
                }
            }
        }
        return -1;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        Failures.indexOutOfBounds(IndexMessage.build((byte) 13, this.size, i, "Index:", ", Size:"));
    }

    @Override
    public final LongArrayList b(int i) {
        // Returns a new mutable list with the same elements and capacity i. i must be at least
        // size, or Checks.fail is called. Capacity 0 is possible only when the list is empty, and
        // then EMPTY_LONGS is reused.
        if (i >= this.size) {
            long[] copyOf;
            if (i == 0) {
                copyOf = EMPTY_LONGS;
            } else {
                copyOf = Arrays.copyOf(this.data, i);
            }
            return new LongArrayList(copyOf, this.size, true);
        }
        Checks.fail();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] values = this.data;
        long removed = values[i];
        int count = this.size;
        // Shifting is skipped for the last element; the old last slot keeps a stale copy beyond
        // size.
        if (i < count - 1) {
            System.arraycopy(values, i + 1, values, i, count - i - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 >= i) {
            long[] values = this.data;
            // Moves the tail starting at i2 down to i and shrinks size by i2 - i; for example,
            // [1,2,3,4,5] with removeRange(1, 3) becomes [1,4,5].
            System.arraycopy(values, i2, values, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        Failures.indexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        checkIndex(i);
        long[] values = this.data;
        long previous = values[i];
        values[i] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
