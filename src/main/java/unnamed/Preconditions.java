/*
 * Checks a condition and acts only when it fails. Depending on the method, a failure is reported
 * through ErrorReporter3, passed to XAeadProtoSerialization.throwIllegalState, or thrown directly
 * as IllegalArgumentException.
 */
package unnamed;

public abstract class Preconditions {
   public static void requireTrueOrFail(String message, boolean condition) {
      if (!condition) {
         ErrorReporter3.reportFailure(message);
      }

   }

   public static void checkArgument(boolean condition, String format, Object... args) {
      if (!condition) {
         // The message is formatted only on failure, so a passing check costs no String.format
         // call.
         throw new IllegalArgumentException(String.format(format, args));
      }
   }

   /**
    * Zero passes, and only values below zero are reported.
    */
   public static void checkNonNegative(int value) {
      if (value < 0) {
         ErrorReporter3.reportNegative();
      }

   }

   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         ErrorReporter3.reportNull(message);
      }

   }

   public static void requireTrueOrAbort(String message, boolean condition) {
      if (!condition) {
         XAeadProtoSerialization.throwIllegalState(message);
      }

   }
}
