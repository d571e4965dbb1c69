/*
 * Immutable value of four edge insets that converts to and from the platform Insets type and
 * combines two values edge by edge with max or min. Every factory path goes through of, which
 * returns the shared EMPTY instance for all-zero input, so instances must be compared with equals,
 * not identity.
 */
package unnamed;

import android.graphics.Insets;

public final class Insets2 {
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets2(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Each edge is picked on its own, so max of (1, 5, 0, 2) and (3, 2, 0, 0) gives (3, 5, 0, 2),
     * a mix of both inputs.
     */
    public static Insets2 max(Insets2 insets2, Insets2 insets22) {
        return of(Math.max(insets2.left, insets22.left), Math.max(insets2.top, insets22.top), Math.max(insets2.right, insets22.right), Math.max(insets2.bottom, insets22.bottom));
    }

    public static Insets2 min(Insets2 insets2, Insets2 insets22) {
        return of(Math.min(insets2.left, insets22.left), Math.min(insets2.top, insets22.top), Math.min(insets2.right, insets22.right), Math.min(insets2.bottom, insets22.bottom));
    }

    public static Insets2 of(int i, int i2, int i3, int i4) {
        // Example: of(0, 0, 0, 0) returns EMPTY itself, while of(0, 4, 0, 0) allocates a new
        // instance.
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? EMPTY : new Insets2(i, i2, i3, i4);
    }

    public static Insets2 fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return InsetsFactory.create(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Insets2.class != obj.getClass()) {
            return false;
        }
        Insets2 insets2 = (Insets2) obj;
        return this.bottom == insets2.bottom && this.left == insets2.left && this.right == insets2.right && this.top == insets2.top;
    }

    public final int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31, over the same
        // fields equals compares; for example (1, 0, 0, 0) hashes to 29791.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return ConcatHelpers.appendIntAndChar(sb, this.bottom, '}');
    }
}
