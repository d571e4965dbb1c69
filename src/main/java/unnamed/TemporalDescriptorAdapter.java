/*
 * Supplies small fixed implementations for many unrelated library callback interfaces, so one
 * instance can be handed to any of them. Only queryFrom looks at kind. The other overrides either
 * do nothing, throw, check an argument, or delegate to a library lookup.
 */
package unnamed;

import android.os.Looper;

import com.bumptech.glide.load.Option$CacheKeyUpdater;
import com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.samskivert.mustache.Mustache$TemplateLoader;

import java.security.MessageDigest;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal$EnumLite;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.time.Clock;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class TemporalDescriptorAdapter implements ReceiverValue, ErrorReporter, Internal$EnumLiteMap, HeartBeatConsumer, Clock, TemporalQuery, Mustache$TemplateLoader, Option$CacheKeyUpdater, kotlin.reflect.jvm.internal.impl.protobuf.Internal$EnumLiteMap {
   public final byte kind;

   public TemporalDescriptorAdapter(byte kind) {
      this.kind = kind;
   }

   /**
    * True only when the calling thread's Looper is the main Looper; a thread with no Looper gets
    * false.
    */
   public static final boolean isMainThread() {
      boolean onMainThread;
      if (Looper.myLooper() == Looper.getMainLooper()) {
         onMainThread = true;
      } else {
         onMainThread = false;
      }

      return onMainThread;
   }

   /**
    * Leaves the digest untouched, so this option adds nothing to a cache key.
    */
   @Override
   public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
   }

   @Override
   public ResolvedType getType() {
      // Always throws, so callers must not ask this receiver for its type.
      throw new IllegalStateException("This method should not be called");
   }

   @Override
   public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
   }

   @Override
   public void reportIncompleteHierarchy(ClassDescriptor descriptor, ArrayList unresolvedSuperClasses) {
      // Only a null descriptor is rejected. A non-null descriptor and the list of unresolved
      // supertypes are ignored.
      if (descriptor == null) {
         String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportIncompleteHierarchy");
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public Internal$EnumLite findValueByNumber(int number) {
      // Maps a wire number to its modality constant through the generated enum lookup.
      return ProtoBuf$Modality.valueOf(number);
   }

   @Override
   public Object queryFrom(TemporalAccessor accessor) {
      Object result;
      // Kind 6 needs a time to be derivable from the accessor and lets LocalTime.from throw if it
      // is not. Every other kind yields a LocalDate built from EPOCH_DAY, or null when that field
      // is not supported.
      switch (this.kind) {
         case 6:
            result = LocalTime.from(accessor);
            break;
         default:
            ChronoField field = ChronoField.EPOCH_DAY;
            result = null;
            if (accessor.isSupported(field)) {
               result = LocalDate.ofEpochDay(accessor.getLong(field));
            }
      }

      return result;
   }
}
