/*
 * Opens a classpath resource as an input stream. It returns null when the resource does not exist
 * and rethrows any failure unchecked.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceStreams {
    public static InputStream openResource(String str) {
        try {
            str.getClass();
            ClassLoader classLoader = ResourceStreams.class.getClassLoader();
            // A null class loader means the bootstrap loader, so the lookup goes to the system
            // class loader instead.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(str);
            }
            URL resource = classLoader.getResource(str);
            if (resource == null) {
                return null;
            }
            URLConnection connection = resource.openConnection();
            // Caching is turned off so each call gets its own connection rather than a cached one.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            // rethrowUnchecked throws itself, so this throw statement is never reached at run
            // time. Checked exceptions such as IOException leave without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
