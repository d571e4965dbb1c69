/*
 * Walks a short array from index 0. position counts the values handed out so far, so hasNext is
 * false once it reaches the array length.
 */
package unnamed;

public final class ShortArrayIterator extends ShortIteratorBase {
    public int position;
    public final short[] samples;

    public ShortArrayIterator(short[] array) {
        super();
        // Rejects a null array with NullPointerException at construction rather than on the first
        // read.
        array.getClass();
        this.samples = array;
    }

    @Override
    public final short nextShort() {
        try {
            int i = this.position;
            this.position = i + 1;
            return this.samples[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reading past the end steps position back so it stays at the length. The exception
            // message then goes to ParameterValidator.fail, and 0 is returned only if fail
            // returns.
            this.position--;
            ParameterValidator.fail(e.getMessage());
            return (short) 0;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.samples.length;
    }
}
