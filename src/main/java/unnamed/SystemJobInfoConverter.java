/*
 * Holds the ComponentName of SystemJobService, built once from the application context of whatever
 * context is passed in, together with a prefixed log tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
   public static final String TAG = WorkLogger.tagWithPrefix("SystemJobInfoConverter");
   public final ComponentName componentName;

   public SystemJobInfoConverter(Context context) {
      Context applicationContext = context.getApplicationContext();
      this.componentName = new ComponentName(applicationContext, SystemJobService.class);
   }
}
