/*
 * Keeps int records back to back in one flat array, and size counts the slots in use. addTriple
 * stores its first two values offset by the third. addQuad stores four values as given. sortRange
 * sorts three-int records in place with a recursive partition, so it assumes the data between the
 * two indices is made only of triples.
 */
package unnamed;

import java.util.Arrays;

/**
 * Growable int buffer of triples that can be sorted by their first and second values.
 */
public final class IntTriangleBuffer {
    public int size;
    public int[] data;
    public IntTriangleBuffer(int size) {
        data = new int[size];
    }
    public final void addTriple(int a, int b, int c) {
        int size = this.size;
        int[] data = this.data;
        int newSize = size + 3;
        // The array grows when newSize reaches its length, not only when newSize passes it. For
        // example, size 6 in an array of length 9 doubles the array to 18 before writing.
        if (newSize >= data.length) {
            data = Arrays.copyOf(this.data, data.length * 2);
            this.data = data;
        }
        // a and b are stored shifted by c. For example, (2, 5, 10) is stored as 12, 15, 10.
        data[size] = a + c;
        data[size + 1] = b + c;
        data[size + 2] = c;
        this.size = newSize;
    }
    public final void addQuad(int a, int b, int c, int d) {
        int size = this.size;
        int[] data = this.data;
        int newSize = size + 4;
        if (newSize >= data.length) {
            data = Arrays.copyOf(this.data, data.length * 2);
            this.data = data;
        }
        data[size] = a;
        data[size + 1] = b;
        data[size + 2] = c;
        data[size + 3] = d;
        this.size = newSize;
    }
    /**
     * left and right are start indices of triples, and both ends are included. The triple at right
     * is the pivot.
     */
    public final void sortRange(int left, int right) {
        if (left < right) {
            int i = left - 3;
            for (int j = left; j < right; j += 3) {
                int[] data = this.data;
                // Triples at or before the pivot, compared by first value and then by second, move
                // into a front region that ends at index i.
                if (data[j] < data[right] || (data[j] == data[right] && data[j + 1] <= data[right + 1])) {
                    i += 3;
                    swapTriples(i, j);
                }
            }
            // Puts the pivot just after that region, at i + 3. The recursive calls then sort the
            // ranges on each side and leave the pivot out.
            swapTriples(i + 3, right);
        
            sortRange(left, i);
            sortRange(i + 6, right);
        }
    }
    /**
     * first and second are start indices of triples. Swapping a triple with itself leaves it
     * unchanged.
     */
    public final void swapTriples(int first, int second) {
        int[] data = this.data;
        int tmp = data[first];
        data[first] = data[second];
        data[second] = tmp;
        tmp = data[first + 1];
        data[first + 1] = data[second + 1];
        data[second + 1] = tmp;
        tmp = data[first + 2];
        data[first + 2] = data[second + 2];
        data[second + 2] = tmp;
    }
}
