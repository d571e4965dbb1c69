/*
 * Forwards one activity lifecycle event to the measurement service as a ScionLifecycleTask. The
 * constructor fixes the event code, the activity and the holder. When the task runs, execute reads
 * the zzcr service from the holder's MeasurementHolder value and passes it through
 * Preconditions3.checkNotNull. It then converts the activity with ScionActivityInfos.fromActivity
 * and calls the one zzcr method that matches the code, with the task's inherited timestamp.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.measurement.zzcr;

public final class ActivityLifecycleCallbackTask extends ScionLifecycleTask {
    // 0 started, 1 resumed, 2 paused, 3 stopped, anything else destroyed
    public final byte eventType;
    public final Activity activity;
    public final ServiceHolder clientHolder;

    public ActivityLifecycleCallbackTask(ServiceHolder clientHolder, Activity activity, byte eventType) {
        // The holder's value is cast to MeasurementHolder before the superclass sees it. A holder
        // carrying any other type therefore fails here with ClassCastException, not when the task
        // runs.
        super((MeasurementHolder)clientHolder.value, true);
        this.eventType = eventType;
        this.activity = activity;
        this.clientHolder = clientHolder;
    }

    @Override
    public final void execute() {
        // The service is fetched from the holder when the task runs, not when it is built, so it
        // reflects whatever the holder contains at that moment.
        switch (this.eventType) {
            case 0:
                zzcr startedService = ((MeasurementHolder)this.clientHolder.value).service;
                Preconditions3.checkNotNull(startedService);
                startedService.onActivityStartedByScionActivityInfo(ScionActivityInfos.fromActivity(this.activity), this.timestamp);
                return;
            case 1:
                zzcr resumedService = ((MeasurementHolder)this.clientHolder.value).service;
                Preconditions3.checkNotNull(resumedService);
                resumedService.onActivityResumedByScionActivityInfo(ScionActivityInfos.fromActivity(this.activity), this.timestamp);
                return;
            case 2:
                zzcr pausedService = ((MeasurementHolder)this.clientHolder.value).service;
                Preconditions3.checkNotNull(pausedService);
                pausedService.onActivityPausedByScionActivityInfo(ScionActivityInfos.fromActivity(this.activity), this.timestamp);
                return;
            case 3:
                zzcr stoppedService = ((MeasurementHolder)this.clientHolder.value).service;
                Preconditions3.checkNotNull(stoppedService);
                stoppedService.onActivityStoppedByScionActivityInfo(ScionActivityInfos.fromActivity(this.activity), this.timestamp);
                return;
            // Any code outside 0 to 3, negative bytes included, is reported as destroyed.
            default:
                zzcr destroyedService = ((MeasurementHolder)this.clientHolder.value).service;
                Preconditions3.checkNotNull(destroyedService);
                destroyedService.onActivityDestroyedByScionActivityInfo(ScionActivityInfos.fromActivity(this.activity), this.timestamp);
        }
    }
}
