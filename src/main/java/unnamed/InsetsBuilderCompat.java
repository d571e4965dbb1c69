/*
 * Builds insets on top of a platform WindowInsets.Builder. Each setter converts its Insets2 with
 * toInsets and forwards it through WindowInsetsBuilderHelper. build runs applyInsetTypes, builds
 * the platform insets and wraps them with androidx.core.view.r.g. It then passes insetsTypeMask,
 * null and the two override values to the wrapper's a object, which is returned inside the
 * wrapper.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends BaseInsetsBuilder {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderCompat() {
        platformBuilder = WindowInsetsBuilderHelper.newBuilder();
    }

    public InsetsBuilderCompat(androidx.core.view.r compat) {
        super(compat);
        WindowInsets inset = compat.f();
        // Copies from the existing insets when compat.f() returns them; otherwise it starts from
        // an empty builder.
        platformBuilder = inset != null ? WindowInsetsBuilderHelper.newBuilderFrom(inset) : WindowInsetsBuilderHelper.newBuilder();
    }

    @Override
    public androidx.core.view.r build() {
        // applyInsetTypes runs before platformBuilder.build(), and the four calls on impl follow
        // the wrap so they act on the new object.
        applyInsetTypes();
        androidx.core.view.r jetpack = androidx.core.view.r.g(platformBuilder.build(), null);
        Insets2[] typedInsets = this.insetsTypeMask;
        androidx.core.view.v impl = jetpack.a;
        impl.w(typedInsets);
        impl.v(null);
        impl.B(primaryOverride);
        impl.C(secondaryOverride);
        return jetpack;
    }

    @Override
    public void setSystemInsets(Insets2 systemInsets) {
        WindowInsetsBuilderHelper.setSystemInsets(platformBuilder, systemInsets.toInsets());
    }

    @Override
    public void setStableInsets(Insets2 stableInsets) {
        WindowInsetsBuilderHelper.setStableInsets(platformBuilder, stableInsets.toInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets2 mandatorySystemGesture) {
        WindowInsetsBuilderHelper.setMandatorySystemGestureInsets(platformBuilder, mandatorySystemGesture.toInsets());
    }

    @Override
    public void setDisplayCutoutInsets(Insets2 displayCutout) {
        WindowInsetsBuilderHelper.setDisplayCutoutInsets(platformBuilder, displayCutout.toInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets2 systemGesture) {
        WindowInsetsBuilderHelper.setSystemGestureInsets(platformBuilder, systemGesture.toInsets());
    }
}
