/*
 * Pointer icon identified solely by an integer type: two instances are equal exactly when both are
 * this class and carry the same type, and the hash is that type, so equal icons always hash alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class AndroidPointerIcon implements PointerIcon {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        if (!AndroidPointerIcon.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        return this.type == ((AndroidPointerIcon) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return TextUtil.wrap(this.type, "AndroidPointerIcon(type=", ")");
    }
}
