/*
 * Callback bridge between one API client and the connection manager, keyed by apiKey. Failures
 * reported through a are posted to the manager's handler as a ConnectionFailureTask.
 * notifyConnectionFailed forwards a status to the connection registered under apiKey, and does
 * nothing if there is none. After sign-in, the account accessor and scopes are stored but reach
 * the client only while ready is true, so a later requestAccountAccess call delivers them.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zacl;
import com.google.android.gms.common.internal.BaseGmsClient$ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Objects;
import java.util.Set;

public final class GoogleApiClientConnector implements BaseGmsClient$ConnectionProgressReportCallbacks, zacl {
    public final ApiKey apiKey;
    public IAccountAccessor accountAccessor = null;
    public final ApiConnectionManager manager;
    public boolean ready = false;
    private Set scopes = null;
    public final Api.Client client;

    public GoogleApiClientConnector(ApiConnectionManager apiConnectionManager, Api.Client client, ApiKey apiKey) {
        Objects.requireNonNull(apiConnectionManager);
        this.manager = apiConnectionManager;
        this.client = client;
        this.apiKey = apiKey;
    }

    public final void notifyConnectionFailed(ConnectionStatus connectionStatus) {
        ApiClientConnection connection = (ApiClientConnection) this.manager.getClients().get(this.apiKey);
        if (connection != null) {
            connection.handleConnectionFailure(connectionStatus);
        }
    }

    @Override
    public final void a(ConnectionStatus connectionStatus) {
        this.manager.handler.post(new ConnectionFailureTask(this, connectionStatus));
    }

    public final void onSignInSuccess(IAccountAccessor iAccountAccessor, Set set) {
        // If either value is missing, the response is logged and reported through
        // notifyConnectionFailed, and neither value is stored.
        if (iAccountAccessor == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            notifyConnectionFailed(new ConnectionStatus(4));
            return;
        }
        this.accountAccessor = iAccountAccessor;
        this.scopes = set;
        requestAccountAccess();
    }

    public final void requestAccountAccess() {
        if (this.ready) {
            IAccountAccessor iAccountAccessor = this.accountAccessor;
            if (iAccountAccessor != null) {
                this.client.k(iAccountAccessor, this.scopes);
            }
        }
    }
}
