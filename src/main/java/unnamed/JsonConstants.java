/*
 * Builds two shared defaults once at class load: a ConfigStore built from an initializer made with
 * byte 26, and a CodecFactory made with byte 5.
 */
package unnamed;

public abstract class JsonConstants {
    public static final ConfigStore DEFAULT_JSON;
    public static final CodecFactory DEFAULT_CODEC;

    static {
        final ConfigInitializer initializer = new ConfigInitializer((byte) 26);
        DEFAULT_JSON = new ConfigStore(initializer);
        DEFAULT_CODEC = new CodecFactory((byte) 5);
    }
}
