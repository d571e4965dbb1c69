/*
 * Blockstore client on its superclass: the static block builds one Api named Blockstore.API from a
 * client builder and client key, and the constructor binds it with default options and settings.
 * Each of f, g and h fills a CallBuilder with the required feature list, a remote call wrapping
 * this client and the request, a numeric method key and disabled auto-resolution, then passes the
 * built call to m, with 1 for the store and delete calls and 0 for retrieve.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.common.api.Api;

public final class BlockstoreApiClient extends com.google.android.gms.common.api.b implements BlockstoreClient {
  public static final Api API;

  static {
    Api.d clientKey = new Api.d();
    BlockstoreClientBuilder clientBuilder = new BlockstoreClientBuilder();
    API = new Api("Blockstore.API", clientBuilder, clientKey);
  }

  public BlockstoreApiClient(Context context) {
    super(context, API, Api.ApiOptions.a, ApiSettings.defaults);
  }

  @Override
  public final ApiTask f(ParcelableData request) {
    CallBuilder builder = ApiCallback.builder();
    builder.features = new ApiFeature[]{BlockstoreFeatures.storeBytes, BlockstoreFeatures.storeBytesOptions};
    builder.remoteCall = new StoreBytesCall(this, request);
    builder.methodKey = 1645;
    builder.autoResolveMissingFeatures = false;
    return this.m(1, builder.build());
  }

  @Override
  public final ApiTask g(RetrieveBytesParams request) {
    CallBuilder builder = ApiCallback.builder();
    builder.features = new ApiFeature[]{BlockstoreFeatures.retrieveBytes};
    builder.remoteCall = new RetrieveBytesCall(this, request);
    builder.autoResolveMissingFeatures = false;
    builder.methodKey = 1668;
    return this.m(0, builder.build());
  }

  @Override
  public final ApiTask h(DeleteBytesParams request) {
    // Of the three calls, only delete checks its request for null before building the call.
    Preconditions3.checkNotNull(request, "DeleteBytesRequest cannot be null");
    CallBuilder builder = ApiCallback.builder();
    builder.features = new ApiFeature[]{BlockstoreFeatures.deleteBytes};
    builder.remoteCall = new DeleteBytesCall(this, request);
    builder.autoResolveMissingFeatures = false;
    builder.methodKey = 1669;
    return this.m(1, builder.build());
  }
}
