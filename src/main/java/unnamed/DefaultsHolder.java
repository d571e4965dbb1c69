package unnamed;

public abstract class DefaultsHolder {
    public static final int DEFAULT_MODE = 0;

    static {
        // Reading the field makes sure its class is initialized.
        ColorScheme defaults = Dp.DEFAULT_SCHEME;
    }
}
