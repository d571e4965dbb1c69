/*
 * Builds the refreshed access token once a Graph request batch for a token refresh has finished,
 * then hands it to the shared token manager. `request` carries the values returned by the refresh
 * (token string, expiry fields, data access expiry, graph domain). The three permission sets are
 * filled in while the batch runs and are used only when `forceRefresh` is set. A new token is
 * built only if the manager's token still matches the refreshed one's app id and there is
 * something new to apply. The manager's in-progress flag `d` is cleared in every case.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.AccessTokenSource;
import com.facebook.GraphRequestBatch;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccessTokenRefreshCallback
        implements GraphRequestBatch.Callback
{
    public final AccessTokenManager.d request;
    public final AccessTokenManager tokenManager;
    public final AccessToken currentToken;
    public final AtomicBoolean forceRefresh;
    public final HashSet grantedPermissions;
    public final HashSet declinedPermissions;
    public final HashSet expiredPermissions;

    public AccessTokenRefreshCallback(AccessTokenManager.d request, AccessToken currentToken, AtomicBoolean forceRefresh, HashSet grantedPermissions, HashSet declinedPermissions, HashSet expiredPermissions, AccessTokenManager tokenManager) {
        this.request = request;
        this.currentToken = currentToken;
        this.forceRefresh = forceRefresh;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.tokenManager = tokenManager;
    }

    @Override
    public void a(GraphRequestBatch batch) {
        // The manager's flag is kept here so the finally block can reset it even if building the
        // token throws.
        AtomicBoolean refreshInProgress = tokenManager.d;
        try {
            AccessTokenManager.a_2 managerHolder = AccessTokenManager.f;
            AccessToken latestToken = managerHolder.a().c;
            // Skips the update if the manager's token has gone or now has a different app id. It
            // also skips it when there is no forced refresh, no new token string and no absolute
            // expiry in the response.
            if (latestToken != null && latestToken.f == currentToken.f && (forceRefresh.get() || request.a != null || request.b != 0)) {
                Date expirationDate = currentToken.a;
                // `b` is an absolute expiry in epoch seconds and wins over `c`, which is a
                // lifetime in seconds from now. For example, `c` = 3600 gives now plus 3,600,000
                // ms. If both are 0, the old expiry is kept.
                if (request.b != 0) {
                    expirationDate = new Date(1000L * request.b);
                } else if (request.c != 0) {
                    expirationDate = new Date(request.c * 1000L + new Date().getTime());
                }
                String accessToken = request.a != null ? request.a : currentToken.b;
                String userId = currentToken.e;
                String appId = currentToken.f;
                Set grantedPermissions;
                // Only a forced refresh replaces the permission sets; otherwise the token keeps
                // the sets it already had.
                if (forceRefresh.get()) {
                    grantedPermissions = this.grantedPermissions;
                } else {
                    grantedPermissions = currentToken.c();
                }
                Set declinedPermissions;
                if (forceRefresh.get()) {
                    declinedPermissions = this.declinedPermissions;
                } else {
                    declinedPermissions = currentToken.a();
                }
                Set expiredPermissions;
                if (forceRefresh.get()) {
                    expiredPermissions = this.expiredPermissions;
                } else {
                    expiredPermissions = currentToken.b();
                }
                AccessTokenSource accessTokenSource = currentToken.c;
                Date now = new Date();
                // The data access expiry also comes in seconds and is converted to milliseconds.
                // When it is absent, the current token's value carries over.
                Date dataAccessExpirationTime = request.d != null ? new Date(request.d * 1000L) : currentToken.g;
                String graphDomain = request.e != null ? request.e : currentToken.h;
                // The refresh time is always set to now. User id, app id and source always come
                // from the current token.
                AccessToken newToken = new AccessToken(accessToken, userId, appId, grantedPermissions, declinedPermissions, expiredPermissions, accessTokenSource, expirationDate, now, dataAccessExpirationTime, graphDomain);
                managerHolder.a().c(newToken, true);
            }
        } finally {
            // Runs whether or not a token was stored, so a later refresh is never blocked by this
            // one.
            refreshInProgress.set(false);
        }
    }
}
