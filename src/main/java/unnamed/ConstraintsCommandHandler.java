/*
 * Stores a command's start id and builds a constraints tracker that runs on the dispatcher's task
 * executor, with null as its last argument.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ConstraintsCommandHandler {
   /**
    * Log tag built with the logger's prefix helper.
    */
   public static final String LOG_TAG = WorkLogger.tagWithPrefix("ConstraintsCmdHandler");
   public final int startId;
   public final ConstraintsTracker workConstraintsTracker;

   public ConstraintsCommandHandler(Context context, int startId, CommandDispatcher dispatcher) {
      this.startId = startId;
      TaskExecutor taskExecutor = dispatcher.taskExecutor;
      this.workConstraintsTracker = new ConstraintsTracker(context, taskExecutor, null);
   }
}
