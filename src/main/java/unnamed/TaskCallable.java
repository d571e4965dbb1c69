/*
 * Callable whose variant selects one of four tasks, with owner and arg holding objects that are
 * cast according to the variant. Variant 0 fetches for an experiment user using the client's
 * configured timeout and retry, then returns the client. Variants 1 and 2 first call C() on the
 * measurement manager, then either fetch a store entry by string key or wrap r0(appId) in a
 * ValueHolder. Any other variant returns the app instance id only when analytics storage consent
 * is granted, and null otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjk;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final byte variant;
    public final Object arg;
    public final Object owner;

    /**
     * The caller supplies the variant; in call, cases 1 and 2 read owner as a MeasurementHost.
     */
    public TaskCallable(MeasurementHost measurementHost, Object obj, byte b) {
        this.variant = b;
        this.arg = obj;
        this.owner = measurementHost;
    }

    /**
     * Unlike the other constructors, arg holds the client and owner holds the user.
     */
    public TaskCallable(com.amplitude.experiment.a_2 client, ExperimentUser experimentUser) {
        this.variant = 0;
        this.arg = client;
        this.owner = experimentUser;
    }

    public TaskCallable(com.google.android.gms.measurement.internal.d0 d0Var, UploadRecord uploadRecord) {
        this.variant = 3;
        this.arg = uploadRecord;
        // A null d0Var is rejected here, at construction, rather than later inside call.
        Objects.requireNonNull(d0Var);
        this.owner = d0Var;
    }

    @Override
    public final Object call() {
        byte b = this.variant;
        Object obj = this.owner;
        Object obj2 = this.arg;
        switch (b) {
            case 0: {
                com.amplitude.experiment.a_2 client = (com.amplitude.experiment.a_2) obj2;
                ExperimentUser experimentUser = (ExperimentUser) obj;
                ExperimentConfig config = client.i;
                client.e(experimentUser, config.fetchTimeout, config.fetchRetry);
                return client;
            }
            case 1: {
                com.google.android.gms.measurement.internal.d0 d0Var = ((MeasurementHost) obj).manager;
                d0Var.C();
                MeasurementStore store = d0Var.c;
                // U is applied to the store before fetch reads from it.
                com.google.android.gms.measurement.internal.d0.U(store);
                return store.fetch((String) obj2);
            }
            case 2: {
                com.google.android.gms.measurement.internal.d0 d0Var = ((MeasurementHost) obj).manager;
                d0Var.C();
                UploadRecord record = (UploadRecord) obj2;
                return new ValueHolder(d0Var.r0(record.appId));
            }
            default: {
                UploadRecord record = (UploadRecord) obj2;
                String str2 = record.appId;
                // Throws if appId is null or empty, before any consent lookup happens.
                Preconditions.checkNotEmpty(str2);
                com.google.android.gms.measurement.internal.d0 d0Var2 = (com.google.android.gms.measurement.internal.d0) obj;
                ConsentState consentState = d0Var2.f(str2);
                String appInstanceId;
                // Both checks must pass: the state from f(appId), and the record's own consent
                // parsed with 100. If the first check fails, the record's consent is never parsed.
                if (consentState.isGranted(zzjk.ANALYTICS_STORAGE) && ConsentState.fromSetting(100, record.consent).isGranted(zzjk.ANALYTICS_STORAGE)) {
                    appInstanceId = d0Var2.d0(record).F();
                } else {
                    d0Var2.a().n.a("Analytics storage consent denied. Returning null app instance id");
                    appInstanceId = null;
                }
                return appInstanceId;
            }
        }
    }
}
