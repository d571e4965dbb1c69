/*
 * Value object pairing a key URI with an output Variant; equality, hashing and text are all built
 * from both fields.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends ContentBase {

    public final String keyUri;

    public final Variant variant;

    public LegacyKmsAeadParameters(String keyUri, Variant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasPrefix() {
        // Every variant other than NO_PREFIX counts as prefixed, including a null variant.
        return this.variant != Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof LegacyKmsAeadParameters)) {
            return false;
        }
        LegacyKmsAeadParameters o = (LegacyKmsAeadParameters) other;
        // The other object's fields are the receivers here, so a null keyUri or variant on it
        // throws NullPointerException.
        return (
                o.keyUri.equals(this.keyUri) &&
                o.variant.equals(this.variant)
        );
    }

    @Override
    public final int hashCode() {
        // Mixing in the class literal keeps this hash apart from other classes hashed over the
        // same field values.
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        return "LegacyKmsAead Parameters (keyUri: " + this.keyUri + ", variant: " + this.variant + ")";
    }
}
