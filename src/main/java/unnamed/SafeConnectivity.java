/*
 * Wraps connectivity monitoring behind a delegate chosen once at construction. The delegate is a
 * system-backed implementation when a ConnectivityManager is available and a shared fallback
 * otherwise. Each method runs the delegate inside a Throwable catch. b and e return normally
 * either way, while o substitutes "unknown" for a failed call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.rudderstack.android.ruddermetricsreporterandroid.internal.Connectivity;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SafeConnectivity implements Connectivity {
    public final Connectivity delegate;

    public SafeConnectivity(Context context, Function2<? super Boolean, ? super String, Unit> callback) {
        // A null context throws NullPointerException here, before any service lookup.
        context.getClass();
        ConnectivityManager manager = null;
        try {
            // If getSystemService throws a RuntimeException, or returns an object of another type,
            // manager stays null and the fallback is used.
            Object systemService = context.getSystemService("connectivity");
            manager = (ConnectivityManager) (!(systemService instanceof ConnectivityManager) ? null : systemService);
        } catch (RuntimeException e) {
        }
        // The callback only reaches SystemConnectivity; the fallback never sees it.
        this.delegate = manager == null ? DefaultPlatform.fallbackConnectivity : new SystemConnectivity(manager, context, callback);
    }

    @Override // com.rudderstack.android.ruddermetricsreporterandroid.internal.Connectivity
    public final void b() {
        try {
            Result.Companion companion = Result.Companion;
            this.delegate.b();
            Result.constructor_impl(Unit.INSTANCE);
            return;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Result.constructor_impl(new Result.Failure(e));
            return;
        }
    }

    @Override // com.rudderstack.android.ruddermetricsreporterandroid.internal.Connectivity
    public final void e() {
        try {
            Result.Companion companion = Result.Companion;
            this.delegate.e();
            Result.constructor_impl(Unit.INSTANCE);
            return;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Result.constructor_impl(new Result.Failure(e));
            return;
        }
    }

    @Override // com.rudderstack.android.ruddermetricsreporterandroid.internal.Connectivity
    public final String o() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(this.delegate.o());
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Helpers.createFailure(e);
        }
        // Returns "unknown" when the stored result reports an exception. Otherwise the delegate's
        // string is returned as it is, including null.
        return (String) (Result.exceptionOrNull_impl(result) != null ? "unknown" : result);
    }
}
