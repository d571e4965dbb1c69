/*
 * Adapts an Android SQLiteDatabase to the androidx SQLiteConnection interface: close closes the
 * wrapped database, and prepare builds statements bound to it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.text.StringsKt;

public final class DatabaseConnection implements SQLiteConnection {
   public final SQLiteDatabase database;

   public DatabaseConnection(final SQLiteDatabase database) {
      this.database = database;
   }

   @Override
   public void close() {
      this.database.close();
   }

   @Override
   public SQLiteStatement prepare(final String sql) {
      // The statement type depends only on the first three letters of the trimmed SQL, upper-cased
      // with Locale.ROOT. For example, "  select 1" gives SEL and a query statement, while "UPDATE
      // t" or any text shorter than three characters gets a generic one. The statement receives
      // the untrimmed SQL.
      if (this.database.isOpen()) {
         String trimmed = StringsKt.trim(sql).toString();
         if (trimmed.length() >= 3) {
            String prefix = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            // Statements that can return rows use the query statement
            if ("WIT".equals(prefix) || "SEL".equals(prefix) || "PRA".equals(prefix)) {
               return new SqlStatements.QueryStatement(this.database, sql);
            }
         }
         return new SqlStatements.GenericStatement(this.database, sql);
      } else {
         SqliteErrors.reportError(21, "connection is closed");
         // If reportError returns, this throw still stops the method from completing.
         throw new KotlinNothingValueException();
      }
   }
}
