package unnamed;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingStrategy;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.ErrorHandler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Probes connectivity with a single request whose only accepted answer is HTTP 204.
 */
public class InternetProbe implements InternetObservingStrategy {

    /**
     * Rejects a null handler through ErrorReporter3.fail before any probe is made.
     */
    public static void requireErrorHandler(ErrorHandler handler) {
        if (handler == null) {
            ErrorReporter3.fail("errorHandler is null");
        }
    }

    /**
     * Creates an {@link HttpURLConnection} to the given URL on port 80.
     *
     * @param hostUrl - url to ping
     * @return an HTTP connection, not yet connected
     * @throws IOException - if the connection cannot be created
     */
    public static HttpURLConnection openHttpConnection(String hostUrl) throws IOException {
        // create Endpoint
        URL url = new URL(hostUrl);
        // Keeps the protocol, host and path but sets port 80, dropping any port given in hostUrl.
        url = new URL(url.getProtocol(), url.getHost(), 80, url.getFile());
        // open and return connection
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Two-second connect and read limits bound how long one probe can block.
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        // Redirects are not followed, so a 3xx answer is returned as-is and counts as no access.
        connection.setInstanceFollowRedirects(false);
        connection.setUseCaches(false);
        return connection;
    }

    public static HttpsURLConnection openHttpsConnection(String hostUrl) throws IOException {
        // create Endpoint
        URL url = new URL(hostUrl);
        url = new URL(url.getProtocol(), url.getHost(), 443, url.getFile());
        // open and return connection
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        connection.setInstanceFollowRedirects(false);
        connection.setUseCaches(false);
        return connection;
    }


    /**
     * Checks Internet connectivity by requesting the given URL and expecting an HTTP 204 response.
     *
     * @param hostUrl - url to ping
     * @param handler - instance of {@link ErrorHandler}
     * @return true - if internet access is available, otherwise false
     */
    public static Boolean checkInternetAccess(String hostUrl, ErrorHandler handler) {
        HttpURLConnection connection = null;

        try {
            connection = hostUrl.startsWith("https://") ? openHttpsConnection(hostUrl) : openHttpConnection(hostUrl);
            // A 200 or any other code returns false.
            return connection.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT;
        } catch (IOException e) {
            // Any IOException, timeouts included, goes to the handler and reports no access.
            handler.a(e);
            return false;
        } finally {
            // Closes the connection on every path once it has been opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
