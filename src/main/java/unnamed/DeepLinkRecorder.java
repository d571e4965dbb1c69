/*
 * Stores a deep link, built from a Bundle's entries as a URI string, in the measurement
 * preferences along with the time it was saved. recordLink writes the pair, and hasRecorded and
 * shouldRefresh read the saved timestamp back to decide whether a link exists and whether it has
 * aged past a configured limit.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkRecorder {
    public final com.google.android.gms.measurement.internal.q measurement;

    public DeepLinkRecorder(com.google.android.gms.measurement.internal.q qVar) {
        this.measurement = qVar;
    }

    /**
     * Must run on the measurement worker thread, because checkOnWorkerThread is called before
     * anything else. It returns early when qVar.f() is true. An empty bundle produces no string,
     * so nothing is stored.
     */
    public final void recordLink(Bundle bundle, String str) {
        String string;
        com.google.android.gms.measurement.internal.q qVar = this.measurement;
        MeasurementWorker worker = qVar.g;
        MeasurementPreferences preferences = qVar.e;
        com.google.android.gms.measurement.internal.q.l(worker);
        worker.checkOnWorkerThread();
        if (qVar.f()) {
            return;
        }
        if (bundle.isEmpty()) {
            string = null;
        } else {
            // An empty path is replaced by "auto", so a bundle {a=1} with path "" is stored as
            // "auto?a=1".
            if (true == str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String str2 : bundle.keySet()) {
                builder.appendQueryParameter(str2, bundle.getString(str2));
            }
            string = builder.build().toString();
        }
        if (TextUtils.isEmpty(string)) {
            return;
        }
        com.google.android.gms.measurement.internal.q.j(preferences);
        preferences.deepLinkUri.set(string);
        LongPreference timestamp = preferences.deepLinkTimestamp;
        qVar.k.getClass();
        timestamp.set(System.currentTimeMillis());
    }

    /**
     * True only when a link has been recorded and more than the limit from qVar.d.m(null, j.i0)
     * milliseconds have passed since its timestamp.
     */
    public final boolean shouldRefresh() {
        if (hasRecorded()) {
            com.google.android.gms.measurement.internal.q qVar = this.measurement;
            qVar.k.getClass();
            long j = System.currentTimeMillis();
            MeasurementPreferences preferences = qVar.e;
            com.google.android.gms.measurement.internal.q.j(preferences);
            if (j - preferences.deepLinkTimestamp.get() > qVar.d.m(null, com.google.android.gms.measurement.internal.j.i0)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasRecorded() {
        MeasurementPreferences preferences = this.measurement.e;
        com.google.android.gms.measurement.internal.q.j(preferences);
        // A timestamp of zero or less counts as never recorded.
        return preferences.deepLinkTimestamp.get() > 0;
    }
}
