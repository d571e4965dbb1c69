/*
 * Receives the WebView start-up success call across the support library boundary, turns it into a
 * StartUpResultImpl and passes that to the wrapped callback's a method. The handler is proxied to
 * the result boundary interface, and the blocking and async location lists are mapped to
 * MultiQuery lists of the same length. The async list is filled only when
 * WebViewFeatureFlags.ASYNC_STARTUP_LOCATIONS is supported.
 */
package unnamed;

import androidx.webkit.WebViewCompat$WebViewStartUpCallback;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public class WebViewStartUpCallbackAdapter implements WebViewStartUpCallbackBoundaryInterface {
    public final WebViewCompat$WebViewStartUpCallback mCallback;

    public WebViewStartUpCallbackAdapter(WebViewCompat$WebViewStartUpCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onSuccess(InvocationHandler invocationHandler) {
        WebViewStartUpResultBoundaryInterface resultBoundary = (WebViewStartUpResultBoundaryInterface) ProxyFactory.newProxy(
                WebViewStartUpResultBoundaryInterface.class, invocationHandler
        );

        // Fails with NullPointerException if the proxy factory returns null.
        Objects.requireNonNull(resultBoundary);

        List<Throwable> blockingErrorsList = resultBoundary.getBlockingStartUpLocations();
        List<MultiQuery> blockingStartUpLocations = new ArrayList<>();
        // Adds one MultiQuery built with kind 13 per reported location, so the count matches the
        // boundary list.
        for (Throwable error : blockingErrorsList) {
            blockingStartUpLocations.add(new MultiQuery((byte) 13));
        }

        // Stays null rather than empty when the feature is unsupported, and
        // getAsyncStartUpLocations is then never called.
        List<MultiQuery> asyncStartUpLocations = null;
        if (WebViewFeatureFlags.ASYNC_STARTUP_LOCATIONS.isSupported()) {
            List<Throwable> asyncErrorsList = resultBoundary.getAsyncStartUpLocations();
            asyncStartUpLocations = new ArrayList<>();
            for (Throwable error : asyncErrorsList) {
                asyncStartUpLocations.add(new MultiQuery((byte) 13));
            }
        }

        // The raw boundary object is passed along with both lists.
        StartUpResultImpl result = new StartUpResultImpl(blockingStartUpLocations, asyncStartUpLocations, resultBoundary);
        mCallback.a(result);
    }
}
