package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Column lookup by name on a prepared statement, for the Room query code of this package. */
public final class StatementColumnIndex {

  private StatementColumnIndex() {}

  public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
  }
}
