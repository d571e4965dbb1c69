/*
 * Adapts Java streams and sockets to Okio Source and Sink types, attaching a timeout to each
 * adapter it returns.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Objects;
import java.util.logging.Logger;

import okio.Sink;
import okio.Source;

public abstract class OkioSocketUtils {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    public static final StreamSource buffer(InputStream inputStream) {
        inputStream.getClass();
        // A plain stream gets a new StreamTimeout rather than a socket watchdog.
        return new StreamSource(inputStream, new StreamTimeout());
    }

    public static final Sink sink(Socket socket) throws IOException {
        socket.getClass();
        // Each call makes its own SocketWatchdogTimeout bound to the socket and wraps the stream
        // adapter in that timeout's sink, so the sink and source of one socket never share a
        // timeout.
        WatchdogTimeout socketTimeout = new SocketWatchdogTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Objects.requireNonNull(outputStream);
        return socketTimeout.sink(new StreamSink(outputStream, socketTimeout));
    }

    public static final Source source(Socket socket) throws IOException {
        socket.getClass();
        WatchdogTimeout socketTimeout = new SocketWatchdogTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Objects.requireNonNull(inputStream);
        return socketTimeout.source(new StreamSource(inputStream, socketTimeout));
    }
}
