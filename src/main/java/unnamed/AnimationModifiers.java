/*
 * Builds a size-animating Modifier and keeps a sentinel packed value for telling whether a long is
 * specified. withDefaultSpec uses the caller's spec unless bit 0 of flags is set, in which case it
 * builds one through PolicyFactory. It then clips the modifier and hands an AnimatedSizeElement
 * carrying that spec and a fixed alignment to W0. isSpecifiedColor compares its argument against
 * the sentinel, which the static initialiser sets.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;

public abstract class AnimationModifiers {
    public static final long UNSPECIFIED;

    public static Modifier withDefaultSpec(Modifier modifier, SizeAnimationSpec spec, int flags) {
        FiniteAnimationSpec animationSpec = spec;
        // Bit 0 of flags means no spec was passed; use the default one
        if ((flags & 1) != 0) {
            PackedSizeCompanion companion = PackedSize.Companion;
            DefaultValue defaultValue = DefaultValues.INSTANCE;
            animationSpec = PolicyFactory.createSpec(0.0f, 400.0f, new PackedSize(4294967297L), 1);
        }
        androidx.compose.ui.d alignment = androidx.compose.ui.b.b;
        // The result of clipRectangular(modifier) has W0 called on it with the element, so the
        // clip comes before the size animation in the chain; the element also gets alignment b and
        // a null last argument.
        Modifier m = ComposeAndroidUtils.clipRectangular(modifier).W0(new AnimatedSizeElement(animationSpec, alignment, null));
        return m;
    }

    /**
     * Returns true for every value except UNSPECIFIED, and makes the comparison through
     * PackedSize.equalsLong rather than with ==.
     */
    public static final boolean isSpecifiedColor(long j) {
        return !PackedSize.equalsLong(j, UNSPECIFIED);
    }

    static {
        PackedSizeCompanion companion = PackedSize.Companion;
        UNSPECIFIED = -9223372034707292160L;
    }
}
