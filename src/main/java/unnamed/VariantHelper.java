/*
 * Groups many small, unrelated interface implementations in one class, told apart only by a byte
 * tag that toString uses to name a few of them. The static block creates one shared instance for
 * each tag used. Several methods are fixed no-ops: empty descriptor lists, zero sizes, supertypes
 * passed back unchanged. Others forward to Android Log under fixed tags, to a level-gated
 * purchases log handler, or to space-between child placement. Also present are reflective
 * window-bounds lookup with a fallback, a lazily created shared EventLogger guarded by the class
 * lock, and a text integrity check that runs an ML model behind CrashGuard.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;

import androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.preferences.protobuf.Internal$EnumLiteMap;
import androidx.media3.extractor.SniffFailure;
import androidx.window.layout.WindowInfoTrackerDecorator;
import androidx.window.layout.util.BoundsHelper;

import com.facebook.appevents.ml.ModelManager$Task;
import com.google.android.gms.internal.cast.zzyh;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.rules.RulesEngineLogger;
import com.rudderstack.android.ruddermetricsreporterandroid.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class VariantHelper implements AdditionalClassPartsProvider, BoundsHelper, Logger, WindowInfoTrackerDecorator, SniffFailure, RulesEngineLogger, SupertypeLoopChecker, zzyh, Arrangement$HorizontalOrVertical, CornerSize, InspectableValue, Internal$EnumLiteMap, com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap {
   public static final VariantHelper VARIANT_0;
   public static final VariantHelper VARIANT_1;
   public static final VariantHelper VARIANT_2;
   public static final VariantHelper VARIANT_3;
   public static final VariantHelper VARIANT_4;
   public static final VariantHelper VARIANT_5;
   public static final VariantHelper VARIANT_7;
   public static final VariantHelper NO_DECLARED_BRAND;
   public static final VariantHelper VARIANT_9;
   public static final VariantHelper VARIANT_10;
   public static final VariantHelper VARIANT_11;
   public static final VariantHelper VARIANT_13;
   public static final VariantHelper VARIANT_14;
   public static final VariantHelper VARIANT_15;
   public static final VariantHelper VARIANT_16;
   public static final VariantHelper VARIANT_17;
   public static final VariantHelper VARIANT_18;
   public static final VariantHelper VARIANT_19;
   public static final VariantHelper VARIANT_20;
   public static final VariantHelper VARIANT_21;
   public static final VariantHelper VARIANT_22;
   public static final VariantHelper VARIANT_23;
   /**
    * Set once by the constructor; toString switches on it, and no other shown method reads it.
    */
   public final byte variant;
   public static boolean isInitialized;
   /**
    * Created on first use by getOrCreateInstance and only read or written there while holding the
    * VariantHelper.class lock.
    */
   public static EventLogger sharedInstance;
   public static Function1 callback;
   public static boolean isLoggingEnabled;

   static {
      VARIANT_0 = new VariantHelper((byte)0);
      VARIANT_1 = new VariantHelper((byte)1);
      VARIANT_2 = new VariantHelper((byte)2);
      VARIANT_3 = new VariantHelper((byte)3);
      VARIANT_4 = new VariantHelper((byte)4);
      VARIANT_5 = new VariantHelper((byte)5);
      VARIANT_7 = new VariantHelper((byte)7);
      NO_DECLARED_BRAND = new VariantHelper((byte)8);
      VARIANT_9 = new VariantHelper((byte)9);
      VARIANT_10 = new VariantHelper((byte)10);
      VARIANT_11 = new VariantHelper((byte)11);
      VARIANT_13 = new VariantHelper((byte)13);
      VARIANT_14 = new VariantHelper((byte)14);
      VARIANT_15 = new VariantHelper((byte)15);
      VARIANT_16 = new VariantHelper((byte)16);
      VARIANT_17 = new VariantHelper((byte)17);
      VARIANT_18 = new VariantHelper((byte)18);
      VARIANT_19 = new VariantHelper((byte)19);
      VARIANT_20 = new VariantHelper((byte)20);
      VARIANT_21 = new VariantHelper((byte)21);
      VARIANT_22 = new VariantHelper((byte)22);
      VARIANT_23 = new VariantHelper((byte)23);
   }

   public VariantHelper(byte variant) {
      this.variant = variant;
   }

   /**
    * Always returns the shared empty list, so no extra parts are added for any descriptor; f, g
    * and h do the same.
    */
   @Override
   public Collection e(ClassDescriptor descriptor) {
      return (Collection)EmptyList.INSTANCE;
   }

   /**
    * Looks up the read-only to mutable name map by the descriptor's name; a hit is resolved to a
    * class descriptor through the chain that starts from the descriptor.
    */
   public static ClassDescriptor mapToMutableCollection(ClassDescriptor descriptor) {
      DescriptorName name = DescriptorNames.nameOf(descriptor);
      QualifiedName mutableName = (QualifiedName)CollectionClassMap.readOnlyToMutable.get(name);
      if (mutableName != null) {
         ClassDescriptor mutable = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.i(descriptor).f().j(mutableName);
         return mutable;
      } else {
         // With no mapping, Failures.fail gets the descriptor and both message parts; null is
         // returned only if that call returns normally.
         Failures.fail(descriptor, " is not a read-only collection", "Given class ");
         return null;
      }
   }

   @Override
   public void w(String message) {
      Log.w("Bugsnag", message);
   }

   @Override
   public void d() {
      Log.d("Bugsnag", "Rudder Error Colloector loaded");
   }

   /**
    * Returns 0 for any size and density, which gives a zero corner size.
    */
   @Override
   public float b(long size, Density density) {
      return 0.0F;
   }

   /**
    * Returns the supertypes as given and never calls reportLoop, so no loop is ever reported.
    */
   @Override
   public Collection c(TypeConstructor constructor, Collection supertypes, SupertypeNeighbors neighbors, SupertypeLoopCallback reportLoop) {
      return supertypes;
   }

   /**
    * Reads the bounds from the Configuration's hidden windowConfiguration field by reflection.
    */
   @Override
   public Rect d(Activity activity) {
      Configuration configuration = activity.getResources().getConfiguration();

      Rect bounds;
      try {
         // Read the bounds from the hidden Configuration.windowConfiguration field
         Field field = Configuration.class.getDeclaredField("windowConfiguration");
         field.setAccessible(true);
         Object windowConfiguration = field.get(configuration);
         Method getBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds");
         Object result = getBounds.invoke(windowConfiguration);
         Rect rect = (Rect)result;
         // Copies the Rect, so the caller's bounds do not change if the configuration's own Rect
         // changes later.
         bounds = new Rect(rect);
      } catch (Exception e) {
         // Only these four reflection failures are logged and answered by the fallback helper's
         // bounds for the same activity.
         if (e instanceof NoSuchFieldException || e instanceof NoSuchMethodException || e instanceof IllegalAccessException || e instanceof InvocationTargetException) {
            Log.w("BoundsHelper", e);
            return BoundsHelpers.fallback.d(activity);
         }

         // Any other exception, such as a ClassCastException from the cast to Rect, is rethrown; a
         // checked one would fail this cast.
         throw (RuntimeException)e;
      }

      return bounds;
   }

   @Override
   public void e(String message) {
      Log.e("Bugsnag", message);
   }

   @Override
   public Collection f(ClassDescriptor descriptor) {
      return (Collection)EmptyList.INSTANCE;
   }

   @Override
   public Collection g(Name name, ClassDescriptor descriptor) {
      return (Collection)EmptyList.INSTANCE;
   }

   @Override
   public Collection h(ClassDescriptor descriptor) {
      return (Collection)EmptyList.INSTANCE;
   }

   /**
    * A null context is replaced by the application context. The method locks this instance, but
    * the static sharedInstance is guarded by the class lock, which also covers calls made through
    * different instances. Only the first call's context and application id are used; later calls
    * return the same logger.
    */
   public synchronized EventLogger getOrCreateInstance(Context context) {
      if (context == null) {
         context = SdkConfig.getApplicationContext();
      }

      synchronized (VariantHelper.class) {
         EventLogger instance = sharedInstance;
         if (instance == null) {
            instance = new EventLogger(context, SdkConfig.getApplicationId());
            sharedInstance = instance;
         }

         return instance;
      }
   }

   /**
    * Returns null when the name has no class reference; otherwise the resolver looks up the
    * reference's name.
    */
   public static ClassDescriptor lookupPlatformClass(QualifiedName name, ClassResolver resolver) {
      ClassReference reference = CollectionClassMap.findClassReference(name);
      if (reference != null) {
         return resolver.findClass(reference.toName());
      } else {
         return null;
      }
   }

   /**
    * Places the children with space between them, in forward order.
    */
   @Override
   public void l(Density density, int totalSize, int[] sizes, int[] outPositions) {
      Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
   }

   /**
    * Enum compareTo compares declaration order, so the message passes only when the configured
    * level is VERBOSE or declared before it. The tag is built from the level and the "[Purchases]
    * - " prefix.
    */
   @Override
   public void log(String message) {
      LogLevel level = LogLevel.VERBOSE;
      LogHandler handler = LogHandlers.current;
      if (LogSettings.logLevel.compareTo(level) <= 0) {
         handler.v(LogTags.build(level, new StringBuilder("[Purchases] - ")), "Rules engine: ".concat(message));
      }
   }

   /**
    * Passes true for the reverse flag for any direction other than Ltr.
    */
   @Override
   public void m(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
      // Right-to-left layouts place the children in reverse order
      if (direction == LayoutDirection.Ltr) {
         Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
      } else {
         Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, true);
      }
   }

   /**
    * Returns true only when the model gives a label other than "none" for the text; any Throwable,
    * and an object CrashGuard already marks as crashing, give false.
    */
   public boolean isIntegrityViolation(String text) {
      if (CrashGuard.isObjectCrashing(this)) {
         return false;
      } else {
         boolean crashing;
         try {
            crashing = CrashGuard.isObjectCrashing(this);
         } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
            return false;
         }

         String result = null;
         if (!crashing) {
            prediction: {
               try {
                  // The model gets a row of 30 zero features, so only the text can change the
                  // prediction.
                  float[] features = new float[30];
                  int index = 0;

                  for(byte count = 30; index < count; ++index) {
                     features[index] = 0.0F;
                  }

                  String[] texts = new String[]{text};
                  // Runs the MTML_INTEGRITY_DETECT task on one feature row and one text.
                  String[] results = ModelRunner.predict(ModelManager$Task.MTML_INTEGRITY_DETECT, new float[][]{features}, texts);
                  if (results != null) {
                     String first = results[0];
                     if (first == null) {
                        // A null first label counts as "none".
                        result = "none";
                     } else {
                        result = first;
                     }
                     break prediction;
                  }
               } catch (Throwable e) {
                  try {
                     CrashGuard.handleThrowable(this, e);
                  } catch (Throwable handlerError) {
                     CrashGuard.handleThrowable(this, handlerError);
                     return false;
                  }
                  return false;
               }

               // Reached only when predict returns a null array; the labelled break skips it once
               // a label has been taken.
               result = "none";
            }
         }

         try {
            // For example, the label "none" gives false, and any other non-null label gives true.
            return !"none".equals(result);
         } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
            return false;
         }
      }
   }

   /**
    * Only tags 8, 24 and 25 get names; every other tag falls back to Object's default string.
    */
   @Override
   public String toString() {
      switch(this.variant) {
      case 8:
         return "NoDeclaredBrand";
      case 24:
         return "Arrangement#SpaceBetween";
      case 25:
         return "ZeroCornerSize";
      default:
         return super.toString();
      }
   }

   @Override
   public void w(String message, Throwable throwable) {
      Log.w("Bugsnag", message, throwable);
   }

   /**
    * Same as log, but gated at DEBUG and written through the handler's d method.
    */
   @Override
   public void warn(String message) {
      LogLevel level = LogLevel.DEBUG;
      LogHandler handler = LogHandlers.current;
      if (LogSettings.logLevel.compareTo(level) <= 0) {
         handler.d(LogTags.build(level, new StringBuilder("[Purchases] - ")), "Rules engine: ".concat(message));
      }
   }

   /**
    * Always 0, whatever state the instance holds.
    */
   @Override
   public float a() {
      return 0.0F;
   }
}
