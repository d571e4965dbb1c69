package unnamed;

public abstract class MeasurementDefaults {
    /**
     * This is a blank final set in the static block, so reading it runs class initialization,
     * including the m1 read.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reads the shared instance so that its class gets initialized.
        com.google.android.gms.internal.measurement.m1 instance = com.google.android.gms.internal.measurement.m1.c;
    }
}
