package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * An {@link EdgeEffect} that keeps the density of its context and clears its stored distance
 * whenever a pull, absorb or release happens.
 */
public final class DensityEdgeEffect extends EdgeEffect {
    /**
     * Every pull, absorb and release resets this to 0 before delegating, so no value carries over
     * between interactions.
     */
    public float distance;
    public final float density;

    @Override
    public final void onPull(float deltaDistance) {
        distance = 0.0F;
        super.onPull(deltaDistance);
    }

    public DensityEdgeEffect(Context context) {
        super(context);
        ContextDensity contextDensity = EmptyArrays.densityOf(context);
        ScaleConverter converter = ScaleConverters.defaultConverter;
        // Density is read once at construction and does not follow later configuration changes.
        density = contextDensity.density * 1.0F;
    }

    @Override
    public final void onAbsorb(int velocity) {
        distance = 0.0F;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        distance = 0.0F;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        distance = 0.0F;
        super.onRelease();
    }
}
