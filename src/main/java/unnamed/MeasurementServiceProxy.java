/*
 * Implements the zzlk interface by turning each call into a task queued on the shared
 * MeasurementHolder. Calls that return nothing just enqueue a task. Query calls pass a fresh
 * BundleResultReceiver, read the answer with awaitBundle under a limit that varies per query from
 * 50 to 10000, then unwrap the typed value. A missing answer becomes a default for some queries
 * and null for others.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementServiceProxy implements zzlk {
   public final MeasurementHolder service;

   public MeasurementServiceProxy(MeasurementHolder service) {
      this.service = service;
   }

   @Override
   public int a(String name) {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new IntQueryTask(holder, name, receiver, (byte) 1));
      // If no Integer comes back, the result is 25.
      Integer value = (Integer)BundleResultReceiver.unwrap(Integer.class, receiver.awaitBundle(10000L));
      int result;
      if (value == null) {
         result = 25;
      } else {
         result = value;
      }

      return result;
   }

   @Override
   public long b() {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new ValueQueryTask(holder, receiver, (byte) 2));
      Long value = (Long)BundleResultReceiver.unwrap(Long.class, receiver.awaitBundle(500L));
      long result;
      if (value == null) {
         // no answer in time: fall back to a locally generated value
         result = System.nanoTime() ^ System.currentTimeMillis();
         // The time-seeded random value is offset by the holder's counter, which is incremented
         // first, so repeated fallbacks from one holder differ by at least that term.
         result = new Random(result).nextLong() + ++holder.counter;
      } else {
         result = value;
      }

      return result;
   }

   @Override
   public void c(Bundle bundle, String first, String second) {
      MeasurementHolder holder = this.service;
      // Uses the same task type as g, but this constructor takes the bundle and true instead of a
      // receiver, so no answer is read.
      holder.enqueue(new EventCallTask(holder, first, second, bundle, true));
   }

   @Override
   public void d(Bundle bundle) {
      MeasurementHolder holder = this.service;
      // The byte tag selects which call the task makes. e and f differ only in it, 1 versus 0.
      holder.enqueue(new BundleCallTask(holder, bundle, (byte) 1));
   }

   @Override
   public void e(String name) {
      MeasurementHolder holder = this.service;
      holder.enqueue(new StringCallTask(holder, name, (byte) 1));
   }

   @Override
   public void f(String name) {
      MeasurementHolder holder = this.service;
      holder.enqueue(new StringCallTask(holder, name, (byte) 0));
   }

   @Override
   public Map g(String first, String second, boolean flag) {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new EventCallTask(holder, first, second, flag, receiver));
      BaseBundle bundle = receiver.awaitBundle(5000L);
      // A missing or empty bundle gives the shared immutable empty map, not a new one.
      if (bundle != null && bundle.size() != 0) {
         int size = bundle.size();
         // Sized to the bundle, but values of other types are skipped, so the map may end up
         // smaller.
         HashMap map = new HashMap(size);
         // only Double, Long and String values are passed on
         for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
               continue;
            }

            map.put(key, value);
         }

         return map;
      } else {
         return Collections.EMPTY_MAP;
      }
   }

   @Override
   public void h(Bundle bundle, String first, String second) {
      MeasurementHolder holder = this.service;
      holder.enqueue(new PairCallTask(holder, first, second, bundle, (byte) 0));
   }

   @Override
   public String i() {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new ValueQueryTask(holder, receiver, (byte) 3));
      // Gives null when no String arrives within 500. Unlike a and b, there is no default value.
      return (String)BundleResultReceiver.unwrap(String.class, receiver.awaitBundle(500L));
   }

   @Override
   public String j() {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new ValueQueryTask(holder, receiver, (byte) 4));
      return (String)BundleResultReceiver.unwrap(String.class, receiver.awaitBundle(500L));
   }

   @Override
   public String k() {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new ValueQueryTask(holder, receiver, (byte) 1));
      // This has the shortest limit of any query here, 50, so a slow answer turns into null
      // quickly.
      return (String)BundleResultReceiver.unwrap(String.class, receiver.awaitBundle(50L));
   }

   @Override
   public String l() {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new ValueQueryTask(holder, receiver, (byte) 0));
      return (String)BundleResultReceiver.unwrap(String.class, receiver.awaitBundle(500L));
   }

   @Override
   public List m(String first, String second) {
      BundleResultReceiver receiver = new BundleResultReceiver();
      MeasurementHolder holder = this.service;
      holder.enqueue(new PairCallTask(holder, first, second, receiver, (byte) 1));
      // A missing list gives the shared immutable empty list, so callers must not add to the
      // result.
      List list = (List)BundleResultReceiver.unwrap(List.class, receiver.awaitBundle(5000L));
      List result;
      if (list == null) {
         result = Collections.EMPTY_LIST;
      } else {
         result = list;
      }

      return result;
   }
}
