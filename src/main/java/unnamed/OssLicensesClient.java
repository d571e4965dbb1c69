/*
 * API client for an OSS licenses service. The static block creates one shared Api named
 * OssLicensesService.API from its builder and client key, and the constructor passes all of its
 * arguments to the superclass.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class OssLicensesClient extends com.google.android.gms.common.api.b {
    public static final Api OSS_LICENSES_API;

    static {
        Api.d clientKey = new Api.d();
        OssLicensesClientBuilder clientBuilder = new OssLicensesClientBuilder();
        OSS_LICENSES_API = new Api("OssLicensesService.API", clientBuilder, clientKey);
    }

    public OssLicensesClient(Context context, Api api, Api.ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
