/*
 * Holds one shared zero-length float array, built once in the static initializer.
 */
package unnamed;

public abstract class SharedConstants2 {
    public static final float[] EMPTY_FLOATS;

    static {
        new FloatListBuffer(0);
        EMPTY_FLOATS = new float[0];
    }
}
