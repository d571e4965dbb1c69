/*
 * Holds a shared MultiQuery created with byte 16; the static block reads m1.c, which initializes
 * that class when this one loads.
 */
package unnamed;

public abstract class MeasurementConfig {

    public static final MultiQuery defaultConfig = new MultiQuery((byte) 16);

    static {
        com.google.android.gms.internal.measurement.m1 flags = com.google.android.gms.internal.measurement.m1.c;
    }
}
