/*
 * Growable double buffer with a public backing array and element count; ensureCapacity enlarges
 * the array and keeps its contents.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableDoubleArray {
    public double[] elements;
    public int size = 0;

    public GrowableDoubleArray(int initialCapacity) {
        this.elements = new double[initialCapacity];
    }

    /**
     * The argument counts extra slots beyond size. For example, with size 10, length 10 and
     * capacity 20, 16 is too small, so 29 gives a highest bit of 16, doubled to 32.
     */
    public final void ensureCapacity(int capacity) {
        int minCapacity = this.size + capacity;
        double[] arr = this.elements;
        if (minCapacity > arr.length) {
            int length = arr.length;
            // A negative sum means the int overflowed and ends in Checks.fail; a negative
            // newCapacity is clamped to Integer.MAX_VALUE.
            if (minCapacity >= 0) {
                // Grow by half, or to the next power of two if that is still too small.
                int newCapacity = length + (length >> 1) + 1;
                if (newCapacity < minCapacity) {
                    minCapacity--;
                    newCapacity = Integer.highestOneBit(minCapacity) << 1;
                }
                this.elements = Arrays.copyOf(arr, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
                return;
            }
            Checks.fail("cannot store more than MAX_VALUE elements");
        }
    }
}
