/*
 * Loads the mockk settings once, in the static initializer, from the classpath resource
 * /mockk.properties or, when that resource is absent, from /io/mockk/settings.properties. If
 * neither exists, the Properties object stays empty and every lookup falls back to its default.
 */
package unnamed;

import java.io.InputStream;
import java.util.Properties;

import kotlin.Unit;

public abstract class MockkSettings {
    public static final Properties settings;

    static {
        try {
            Properties properties = new Properties();
            InputStream inputStream = DefaultPlatform.class.getResourceAsStream("/mockk.properties");
            if (inputStream == null) {
                inputStream = DefaultPlatform.class.getResourceAsStream("/io/mockk/settings.properties");
            }
            if (inputStream != null) {
                try {
                    properties.load(inputStream);
                    Unit z = Unit.INSTANCE;
                } catch (Throwable th) {
                    // When load fails, closeFinally handles the stream before the throwable
                    // propagates. When load succeeds, the stream is closed right after the catch.
                    try {
                        throw th;
                    } finally {
                        PaddingModifiers.closeFinally(inputStream, th);
                    }
                }
                inputStream.close();
            }
            settings = properties;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean stackTracesEnabled() {
        String property = settings.getProperty("stackTracesOnVerify", "true");
        // A missing key counts as true, and any value other than a case-insensitive "true" gives
        // false.
        return Boolean.parseBoolean(property);
    }

    // Rethrows any throwable without declaring it, as a static initializer cannot throw checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
