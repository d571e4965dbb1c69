/*
 * Builds a table that maps each CacheFetchPolicy ordinal to a fixed case number from 1 to 4, so a
 * switch over the enum can use those numbers. If a constant is missing from the enum at runtime,
 * its NoSuchFieldError is caught and that slot stays 0.
 */
package unnamed;

import com.revenuecat.purchases.CacheFetchPolicy;

public abstract class CacheFetchPolicySwitchMap {
  public static final int[] $SwitchMap$com$revenuecat$purchases$CacheFetchPolicy;

  static {
    int[] ordinals = new int[CacheFetchPolicy.values().length];
    try {
      ordinals[CacheFetchPolicy.CACHE_ONLY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CacheFetchPolicy.FETCH_CURRENT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CacheFetchPolicy.CACHED_OR_FETCHED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CacheFetchPolicy.NOT_STALE_CACHED_OR_CURRENT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$revenuecat$purchases$CacheFetchPolicy = ordinals;
  }
}
