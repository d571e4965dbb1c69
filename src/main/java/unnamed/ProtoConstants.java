package unnamed;

public abstract class ProtoConstants {
    /**
     * Not a constant expression, so reading it runs the static block.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field triggers initialization of m1
        com.google.android.gms.internal.measurement.m1 instance = com.google.android.gms.internal.measurement.m1.c;
    }
}
