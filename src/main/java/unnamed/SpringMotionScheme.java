/*
 * A Material 3 MotionScheme that hands out six fixed spring specs, built once in the static
 * initializer. Spatial springs use damping ratio 0.9, which allows a slight overshoot. Effects
 * springs use 1.0, critically damped with no overshoot. Stiffness sets the speed within each
 * family, and each accessor returns one fixed spec.
 */
package unnamed;

import androidx.compose.material3.MotionScheme;

public final class SpringMotionScheme implements MotionScheme {
    public static final SpringMotionScheme INSTANCE = new SpringMotionScheme();
    public static final SpringAnimationSpec defaultSpatialSpring;
    public static final SpringAnimationSpec fastSpatialSpring;
    public static final SpringAnimationSpec slowSpatialSpring;
    public static final SpringAnimationSpec fastEffectsSpring;
    public static final SpringAnimationSpec slowEffectsSpring;
    public static final SpringAnimationSpec defaultEffectsSpring;

    static {
        // Higher stiffness gives a faster spring: spatial goes 300 slow, 700 default and 1400
        // fast, while effects go 800, 1600 and 3800; mask 4 leaves the null visibility threshold
        // at its default.
        float f = 0.9f;
        defaultSpatialSpring = PolicyFactory.spring(f, 700.0f, null, 4);
        fastSpatialSpring = PolicyFactory.spring(f, 1400.0f, null, 4);
        slowSpatialSpring = PolicyFactory.spring(f, 300.0f, null, 4);
        float f2 = 1.0f;
        fastEffectsSpring = PolicyFactory.spring(f2, 3800.0f, null, 4);
        slowEffectsSpring = PolicyFactory.spring(f2, 800.0f, null, 4);
        defaultEffectsSpring = PolicyFactory.spring(f2, 1600.0f, null, 4);
    }

    @Override
    public final SpringAnimationSpec a() {
        return fastSpatialSpring;
    }

    @Override
    public final SpringAnimationSpec b() {
        return fastEffectsSpring;
    }

    @Override
    public final SpringAnimationSpec c() {
        return slowSpatialSpring;
    }

    @Override
    public final SpringAnimationSpec d() {
        return defaultEffectsSpring;
    }

    @Override
    public final SpringAnimationSpec e() {
        return slowEffectsSpring;
    }

    @Override
    public final SpringAnimationSpec f() {
        return defaultSpatialSpring;
    }
}
