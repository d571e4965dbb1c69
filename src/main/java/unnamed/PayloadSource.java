/*
 * Abstract payload source that offers its data either as one byte array or as iterable chunks.
 */
package unnamed;

public abstract class PayloadSource {

    public abstract byte[] getBytes();

    public abstract Iterable getChunks();

    public static abstract class Listener {
    }
}
