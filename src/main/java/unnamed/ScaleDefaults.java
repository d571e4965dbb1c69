package unnamed;

public abstract class ScaleDefaults {
    /**
     * Always 1.0 once class initialization has completed.
     */
    public static final float scale;

    static {
        // Reading the field forces SizeUnit to initialize.
        SizeUnitCompanion companion = SizeUnit.COMPANION;
        scale = 1.0F;
    }
}
