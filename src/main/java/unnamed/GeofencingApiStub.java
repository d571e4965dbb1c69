/*
 * Implements GeofencingApi with no members of its own.
 */
package unnamed;

import com.google.android.gms.location.GeofencingApi;

public final class GeofencingApiStub implements GeofencingApi {
}
