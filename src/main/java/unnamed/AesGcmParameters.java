/*
 * Holds a salt size and variant tag, validated through create, with value-based equality and
 * hashing so equal pairs compare and hash the same.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmParameters extends ContentBase {
    public final CodecTag variant;
    public final int saltSize;

    public AesGcmParameters(int saltSize, CodecTag variant) {
        this.variant = variant;
        this.saltSize = saltSize;
    }

    /**
     * Accepts salt sizes 8 through 12 inclusive, so 8 and 12 build parameters while 7 or 13 go to
     * the error helper; the constructor itself checks nothing.
     */
    public static AesGcmParameters create(int saltSize, CodecTag variant) {
        if (saltSize >= 8 && saltSize <= 12) {
            return new AesGcmParameters(saltSize, variant);
        }
        LegacyKmsAeadAdapter.throwGeneralSecurity("Salt size must be between 8 and 12 bytes");
        return null;
    }

    @Override // unnamed.ContentBase
    public final boolean hasVariant() {
        // Any tag other than NONE counts as having a variant.
        return this.variant != CodecTag.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmParameters)) {
            return false;
        }
        AesGcmParameters aesGcmParameters = (AesGcmParameters) obj;
        return aesGcmParameters.variant == this.variant && aesGcmParameters.saltSize == this.saltSize;
    }

    @Override
    public final int hashCode() {
        // Mixing in the class literal keeps these hashes apart from other types that hash the same
        // field values.
        return Objects.hash(AesGcmParameters.class, this.variant, Integer.valueOf(this.saltSize));
    }

    @Override
    public final String toString() {
        return "X-AES-GCM Parameters (variant: " + this.variant + "salt_size_bytes: " + this.saltSize + ")";
    }
}
