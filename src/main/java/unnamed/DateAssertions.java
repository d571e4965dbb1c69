/*
 * Keeps a fixed list of date patterns, together with a per-thread date format supplier for
 * assertions. disableLenientParsing switches off lenient parsing on every format in that shared
 * list.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.assertj.core.api.Assert;

public abstract class DateAssertions implements Assert {
    private static final List<DateFormat> DEFAULT_DATE_FORMATS;
    public static final ThreadLocal threadLocalDateFormat;

    static {
        // Six patterns, running from milliseconds with a zone offset (X), to no milliseconds, down
        // to a date alone.
        DateFormat[] dateFormatArr = {
            DateFormats.newDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX"),
            DateFormats.newDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
            DateFormats.newDateFormat("yyyy-MM-dd HH:mm:ss.SSS"),
            DateFormats.newDateFormat("yyyy-MM-dd'T'HH:mm:ssX"),
            DateFormats.newDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            DateFormats.newDateFormat("yyyy-MM-dd")
        };
        ArrayList arrayList = new ArrayList();
        Collections.addAll(arrayList, dateFormatArr);
        DEFAULT_DATE_FORMATS = arrayList;
        // Each thread gets its own value from the initializer on its first get, because DateFormat
        // instances are not thread-safe.
        threadLocalDateFormat = ThreadLocal.withInitial(new ThreadLocalInitializer((byte) 0));
    }

    public static void disableLenientParsing() {
        // Reading this field makes sure the loader class is initialised first.
        ConfigurationLoader loader = ConfigurationLoader.INSTANCE;
        // The shared format objects are changed in place, so this affects every later use of the
        // list in all threads.
        for (DateFormat dateFormat : DEFAULT_DATE_FORMATS) {
            dateFormat.setLenient(false);
        }
    }
}
