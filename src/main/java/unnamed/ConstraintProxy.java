/*
 * A broadcast receiver that logs each intent it receives, then starts SystemAlarmService with the
 * action ACTION_CONSTRAINTS_CHANGED. Subclasses add nothing to onReceive, which is final.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxy extends BroadcastReceiver {
    public static final String tag = WorkLogger.createTag("ConstraintProxy");

    @Override
    public final void onReceive(Context context, Intent intent) {
        WorkLogger logger = WorkLogger.get();
        String message = String.format("onReceive : %s", intent);
        Throwable[] errors = new Throwable[0];
        logger.log(tag, message, errors);
        String action = SystemAlarmCommands.constraintsChangedAction;
        // The new service intent carries only the action. Neither the received intent nor its
        // extras are forwarded.
        Intent serviceIntent = new Intent(context, SystemAlarmService.class);
        serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(serviceIntent);
    }
}
