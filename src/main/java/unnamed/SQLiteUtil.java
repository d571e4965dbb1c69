/*
 * Reads SQLite's changes() and last_insert_rowid() on a connection, preparing a fresh statement
 * for each and closing it on success and on failure.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class SQLiteUtil {

  public final static long getLastInsertRowId(SQLiteConnection connection) {
    // Returns -1 when changes() is 0, so a row id left from an earlier insert is never returned
    // after a statement that changed nothing.
    if (getChangeCount(connection) == 0) return -1;
    SQLiteStatement statement = connection.prepare("SELECT last_insert_rowid()");
    long rowId;
    try {
      statement.step();
      rowId = statement.getLong(0);
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        SerialDescriptors.closeFinally(statement, e);
      }
    }
    SerialDescriptors.closeFinally(statement, null);
    return rowId;
  }

  public final static int getChangeCount(SQLiteConnection connection) {
    SQLiteStatement statement = connection.prepare("SELECT changes()");
    long changes;
    try {
      statement.step();
      changes = statement.getLong(0);
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        SerialDescriptors.closeFinally(statement, e);
      }
    }
    SerialDescriptors.closeFinally(statement, null);
    return (int) changes;
  }
}
