/*
 * Wraps a single RequestModel in an unmodifiable one-element list and, when called, passes that
 * list with the stored name, Context and request code to RequestLoader.load, returning whatever it
 * returns.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
   public final String name;
   public final Context context;
   public final RequestModel request;
   public final int requestCode;

   public ContextCallable(String name, Context context, RequestModel request, int requestCode) {
      this.name = name;
      this.context = context;
      this.request = request;
      this.requestCode = requestCode;
   }

   @Override
   public final Object call() {
      Object[] requests = new Object[]{this.request};
      ArrayList requestList = new ArrayList(1);
      Object first = requests[0];
      // A null request fails here with NullPointerException before anything is added to the list
      // or the loader is reached.
      Objects.requireNonNull(first);
      requestList.add(first);
      List unmodifiableRequests = Collections.unmodifiableList(requestList);
      return RequestLoader.load(this.name, this.context, unmodifiableRequests, this.requestCode);
   }
}
