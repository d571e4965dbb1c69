/*
 * Extends the remote call base with per-client queries for required features and availability.
 */
package unnamed;

public abstract class ApiCallBase extends RemoteCallHandler {
    public abstract Feature2[] getRequiredFeatures(RemoteClient client);

    public abstract boolean isAvailable(RemoteClient client);

    public ApiCallBase(int totalClientCount) {
        super(totalClientCount);
    }
}
