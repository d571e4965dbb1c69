/*
 * Deferred action that, when executed, starts an activity for result from the stored Activity with
 * the stored Intent and request code; a null intent makes execute do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends DeferredAction {

   public final Intent intent;
   public final Activity activity;
   public final int requestCode;

   public StartActivityAction(Activity activity, Intent intent, int requestCode) {
      this.intent = intent;
      this.activity = activity;
      this.requestCode = requestCode;
   }

   @Override
   public final void execute() {
      if(this.intent != null) {
         this.activity.startActivityForResult(this.intent, this.requestCode);
      }

   }
}
