/*
 * Runs one measurement task for an UploadRecord on the host's engine, chosen by a byte kind. Every
 * kind first calls engine.C(). Kinds 1, 2 and 4 then call b().f() and n0() and require a non-empty
 * appId before their main call. Kind 1 also repeats engine.J up to a configured count and may
 * start a client-side upload.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzin;

public final class UploadTask implements Runnable {
   public final byte kind;
   public final UploadRecord record;
   public final MeasurementHost host;

   public UploadTask(MeasurementHost measurementHost, UploadRecord uploadRecord, byte kind) {
      this.kind = kind;
      this.record = uploadRecord;
      this.host = measurementHost;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      UploadRecord uploadRecord = this.record;
      MeasurementHost measurementHost = this.host;
      switch (kind) {
         case 0: {
            com.google.android.gms.measurement.internal.d0 engine = measurementHost.engine;
            engine.C();
            engine.Z(uploadRecord);
            return;
         }
         case 1: {
            com.google.android.gms.measurement.internal.d0 engine = measurementHost.engine;
            engine.C();
            engine.b().f();
            engine.n0();
            Preconditions3.checkNotNull(uploadRecord);
            String appId = uploadRecord.appId;
            Preconditions3.checkNotEmpty(appId);
            // The loop bodies are empty: each pass calls engine.J, and the loop ends at
            // maxAttempts or on the first false. Example: with maxAttempts 3 and J returning true,
            // true, false, J runs three times and attempt ends at 2. With maxAttempts 0, J is
            // never called.
            int attempt = 0;
            // Flag y0 picks the form. If set, J gets the current time minus the value from j.d and
            // a null appId, with the limit from h0. If not set, J gets 0 and this appId, with the
            // limit from j.k.
            if (engine.g0().p(null, com.google.android.gms.measurement.internal.j.y0)) {
               ((Clock3) engine.e()).getClass();
               long now = System.currentTimeMillis();
               int maxAttempts = engine.g0().n(null, com.google.android.gms.measurement.internal.j.h0);
               engine.g0();
               long since = now - (Long) com.google.android.gms.measurement.internal.j.d.a(null);
               for (; attempt < maxAttempts && engine.J(since, null); attempt++) {
               }
            } else {
               engine.g0();
               long maxAttempts = ((Integer) com.google.android.gms.measurement.internal.j.k.a(null)).intValue();
               for (; attempt < maxAttempts && engine.J(0L, appId); attempt++) {
               }
            }

            if (engine.g0().p(null, com.google.android.gms.measurement.internal.j.z0)) {
               engine.b().f();
               engine.I();
            }

            UploadManager uploadManager = engine.j_2;
            zzin eligibility = zzin.zzb(uploadRecord.uploadEligibility);
            uploadManager.checkReady();
            // A client-side upload needs eligibility CLIENT_UPLOAD_ELIGIBLE, an appId that
            // UploadManager does not exclude, and stored config with H() true and a non-empty
            // I().u(). If any check fails, nothing is logged or started.
            if (eligibility == zzin.CLIENT_UPLOAD_ELIGIBLE && !UploadManager.isExcluded(appId)) {
               com.google.android.gms.measurement.internal.o storage = uploadManager.owner.a;
               com.google.android.gms.measurement.internal.d0.U(storage);
               com.google.android.gms.internal.measurement.r appConfig = storage.s(appId);
               if (appConfig != null && appConfig.H() && !appConfig.I().u().isEmpty()) {
                  engine.a().n.b(appId, "[sgtm] Going background, trigger client side upload. appId");
                  ((Clock3) engine.e()).getClass();
                  engine.r(System.currentTimeMillis(), appId);
               }
            }

            return;
         }
         case 2: {
            com.google.android.gms.measurement.internal.d0 engine = measurementHost.engine;
            engine.C();
            engine.b().f();
            engine.n0();
            Preconditions3.checkNotEmpty(uploadRecord.appId);
            engine.d0(uploadRecord);
            return;
         }
         case 3: {
            com.google.android.gms.measurement.internal.d0 engine = measurementHost.engine;
            engine.C();
            engine.W(uploadRecord);
            return;
         }
         case 4: {
            com.google.android.gms.measurement.internal.d0 engine = measurementHost.engine;
            engine.C();
            engine.b().f();
            engine.n0();
            Preconditions3.checkNotEmpty(uploadRecord.appId);
            engine.o0(uploadRecord);
            engine.p0(uploadRecord);
            return;
         }
         case 5: {
            com.google.android.gms.measurement.internal.d0 engine = measurementHost.engine;
            engine.C();
            engine.p0(uploadRecord);
            return;
         }
         // Any kind other than 0 to 5 lands here and runs only o0. Kind 4 runs o0 then p0, and
         // kind 5 runs only p0. Unlike kind 4, neither this branch nor kind 5 calls n0 or checks
         // appId.
         default: {
            com.google.android.gms.measurement.internal.d0 engine = measurementHost.engine;
            engine.C();
            engine.o0(uploadRecord);
            return;
         }
      }
   }
}
