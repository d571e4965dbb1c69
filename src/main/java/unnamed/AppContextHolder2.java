/*
 * Keeps the application context obtained from a given context, running a null check on the input
 * and on the result.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder2 {
   public final Context appContext;

   public AppContextHolder2(Context context) {
      Preconditions3.checkNotNull(context);
      context = context.getApplicationContext();
      Preconditions3.checkNotNull(context);
      this.appContext = context;
   }
}
