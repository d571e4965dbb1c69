/*
 * Abstract source of private and public key bytes, plus an empty nested Holder.
 */
package unnamed;

public abstract class KeyBytesSource {
    public abstract byte[] getPrivateKeyBytes();

    public abstract byte[] getPublicKeyBytes();

    public abstract static class Holder {
    }
}
