/*
 * Format element whose two superclass arguments are derived from a Padding choice; two instances
 * are equal exactly when their padding values are the same constant.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormat extends kotlinx.datetime.internal.format.g {
    public final Padding padding;

    public PaddingFormat(Padding padding) {
        // ZERO passes 2 and null, SPACE passes 1 and a boxed 2, and any other padding passes 1 and
        // null.
        super(kotlinx.datetime.format.b.b, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    public boolean equals(Object obj) {
        PaddingFormat paddingFormatKt = obj instanceof PaddingFormat ? (PaddingFormat) obj : null;
        return paddingFormatKt != null && this.padding == paddingFormatKt.padding;
    }

    public int hashCode() {
        return this.padding.hashCode();
    }
}
