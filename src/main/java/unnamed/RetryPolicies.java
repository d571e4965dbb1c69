/*
 * Builds one shared retry policy at class load, using PolicyFactory.create with fixed arguments
 * and DefaultBackoff.INSTANCE.
 */
package unnamed;

public abstract class RetryPolicies {
   public static final RetryPolicy DEFAULT_RETRY_POLICY;

   static {
      DefaultValue defaultValue = Defaults.DEFAULT;
      DEFAULT_RETRY_POLICY = PolicyFactory.create(300, 0, DefaultBackoff.INSTANCE, 2);
   }
}
