/*
 * Immutable result carrying a code, primary parameters, a secondary holder and AES key bytes,
 * exposed through AeadPrimitiveKey's getters; the secondary holder has no getter here.
 */
package unnamed;

public final class CompositeResult extends AeadPrimitiveKey {
    public final Integer code;
    public final PrimaryParameters primary;
    public final MultiTypeHolder secondary;
    public final AesKeyBytes tertiary;

    public CompositeResult(PrimaryParameters parameters, MultiTypeHolder holder, AesKeyBytes bytes, Integer num) {
        this.primary = parameters;
        this.secondary = holder;
        this.tertiary = bytes;
        this.code = num;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final KeyParameters getPrimary() {
        return this.primary;
    }

    @Override
    public final AesKeyBytes getTertiary() {
        return this.tertiary;
    }

    /**
     * Returns the same object as getPrimary, so PrimaryParameters must be usable as both
     * KeyParameters and ContentBase.
     */
    @Override
    public final ContentBase getPrimaryAsContentBase() {
        return this.primary;
    }
}
