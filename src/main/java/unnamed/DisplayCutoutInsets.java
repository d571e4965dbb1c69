/*
 * Window-insets layer that adds display-cutout handling on top of WindowInsetsBase, working on the
 * platform WindowInsets held in c. It can wrap the current cutout or produce insets with the
 * cutout consumed. Equality and hashing follow those platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsBase {
    public DisplayCutoutInsets(androidx.core.view.r insets, DisplayCutoutInsets other) {
        super(insets, other);
    }

    public DisplayCutoutInsets(androidx.core.view.r insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public androidx.core.view.r a() {
        // The platform call returns new insets without the cutout; they are wrapped with a null
        // view.
        return androidx.core.view.r.g(this.c.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        androidx.core.view.s other = (DisplayCutoutInsets) obj;
        return Objects.equals(this.c, other.c) && Objects.equals(this.g, other.g)
                && androidx.core.view.s.M(this.h, other.h);
    }

    @Override
    public DisplayCutoutCompat h() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        // Returns null when the window has no cutout, rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashes only c; objects that are equal share an equal c, so the hash contract holds.
        return this.c.hashCode();
    }
}
