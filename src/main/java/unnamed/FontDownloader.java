/*
 * Downloads a remote font into a local file. It logs the URL at verbose level, opens a connection
 * through the factory, rejects any status other than 200 with an IOException, then copies the
 * response stream into the file. The input and output streams are closed on both success and
 * failure. The connection's a() is called in the finally block whatever the outcome.
 */
package unnamed;

import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.utils.UrlConnection;
import com.revenuecat.purchases.utils.UrlConnectionFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FontDownloader {
    public static final void downloadFont(UrlConnectionFactory urlConnectionFactory, String str, File file) throws IOException {
        LogLevel level = LogLevel.VERBOSE;
        LogHandler logHandler = PurchasesLogger.logger;
        // compareTo returning zero or less means the configured level is VERBOSE or earlier in
        // LogLevel order; otherwise the message is never built.
        if (LogConfig.logLevel.compareTo(level) <= 0) {
            logHandler.v(LogMessages.withLevel(level, new StringBuilder("[Purchases] - ")), "Downloading paywall font from ".concat(str));
        }
        UrlConnection urlConnection = null;
        try {
            urlConnection = urlConnectionFactory.a(5000, 5000, str);
            // The status is checked before the FileOutputStream exists, so a reply such as 404
            // throws without opening or truncating the target file.
            if (urlConnection.c() != 200) {
                throw new IOException("HTTP " + urlConnection.c() + " when downloading paywall font from " + str);
            }
            InputStream input = urlConnection.b();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    QualifierFactory.copy(input, fileOutputStream);
                } catch (Throwable th) {
                    StreamCloser.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                StreamCloser.closeFinally(input, th);
                throw th;
            }
            input.close();
        } finally {
            if (urlConnection != null) {
                urlConnection.a();
            }
        }
    }
}
