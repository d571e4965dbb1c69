package unnamed;

public abstract class ScaleConstants {
    public static final float DEFAULT_SCALE;

    static {
        // Reads the companion so its owning class is initialized first.
        DimensionCompanion dimensionCompanion = DimensionValues.companion;
        DEFAULT_SCALE = 2.0F;
    }
}
