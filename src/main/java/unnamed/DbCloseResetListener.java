/*
 * Persistence.DbCloseListener whose callback drops the static DbMigrationHelper.instance by
 * setting it to null.
 */
package unnamed;

import com.rudderstack.android.sdk.core.persistence.Persistence;

public final class DbCloseResetListener implements Persistence.DbCloseListener {

  @Override
  public final void a() {
    DbMigrationHelper.instance = null;
  }
}
