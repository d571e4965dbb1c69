/*
 * Stores an analytics connector listener and, during construction, wraps this adapter in a
 * MeasurementEventListener that is passed to the SDK's a.d call.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class AnalyticsListenerAdapter implements com.google.firebase.analytics.connector.internal.zza {
    public final AnalyticsConnector.AnalyticsConnectorListener listener;

    public AnalyticsListenerAdapter(AppMeasurementSdk appMeasurementSdk, AnalyticsConnector.AnalyticsConnectorListener analyticsConnectorListener) {
        this.listener = analyticsConnectorListener;
        // The listener field is assigned on the previous line, so it is already set when this
        // adapter is handed to the event listener.
        MeasurementEventListener eventListener = new MeasurementEventListener(this);
        appMeasurementSdk.a.d(eventListener);
    }
}
