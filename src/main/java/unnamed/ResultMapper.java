/*
 * A function that passes an Iterable input and a key to source.collector.collect. Mode 0 returns
 * the collect result as it is, and any other mode returns the result of calling finish on it. A
 * null key is replaced by the empty string before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {

   public final byte mode;
   public final ResultCollector source;
   public final String key;

   public ResultMapper(ResultCollector source, String key, byte mode) {
      this.mode = mode;
      this.source = source;
      this.key = key;
   }

   @Override
   public final Object invoke(Object input) {
      String resolvedKey = "";
      switch (this.mode) {
         case 0:
            ResultCollector collectorSource = this.source;
            String collectorKey = this.key;
            // The input must be an Iterable; the cast throws for anything else.
            Iterable vals = (Iterable)input;
            // A null key becomes the empty string; any other key is passed on unchanged.
            if (collectorKey != null) {
               resolvedKey = collectorKey;
            }

            return collectorSource.collector.collect(resolvedKey, vals);

         default:
            // Any mode other than 0 takes this branch, not only mode 1.
            ResultCollector finishingSource = this.source;
            String finishingKey = this.key;
            Iterable finishingValues = (Iterable)input;
            if (finishingKey != null) {
               resolvedKey = finishingKey;
            }

            // Other modes return the finished form of the collected result
            return finishingSource.collector.collect(resolvedKey, finishingValues).finish();
      }
   }
}
