/*
 * Runs one SQL query on a SQLiteConnection and maps every result row to an entity, returning the
 * entities in an ArrayList. queryType picks the row shape: 0 builds CatchupShowEntity, 1 builds
 * EpisodePositionEntity, 2 builds RevisionsEntity, and any other value builds SyncHistoryEntity.
 * Every branch follows the same order: prepare the statement, bind each bindArgs element as text,
 * resolve column indexes by name once, loop while statement.u2() returns true, then close the
 * statement in finally. An empty result gives an empty list. A failure while binding or reading
 * still closes the statement, and the exception propagates with no list returned.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.global.db.EpisodePositionEntity;
import com.global.db.RevisionsEntity;
import com.global.db.dao.EpisodePositionsDao_Impl;
import com.global.db.dao.RevisionsDao_Impl;
import com.global.db.dao.catchup.CatchupShowEntity;
import com.global.db.dao.catchup.CatchupShowsDao_Impl;
import com.global.event_sync.platform.SyncHistoryDao_Impl;
import com.global.event_sync.platform.SyncHistoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EntityQueryFunction implements Function1 {
   /**
    * Selects the mapping in invoke; only 0, 1 and 2 have their own branches, and every other value
    * falls into the default branch.
    */
   public final byte queryType;
   public final String sql;
   /**
    * Bound in order as SQL text parameters; each element is cast to String, so a non-String
    * element throws ClassCastException while binding.
    */
   public final List bindArgs;

   public EntityQueryFunction(String sql, List bindArgs, byte queryType) {
      this.queryType = queryType;
      this.sql = sql;
      this.bindArgs = bindArgs;
   }

   /**
    * input must be a SQLiteConnection; any other object fails the cast in every branch.
    */
   @Override
   public final Object invoke(Object input) {
      switch (this.queryType) {
         case 0: {
            SQLiteConnection connection = (SQLiteConnection)input;
            CatchupShowsDao_Impl.Companion companion = CatchupShowsDao_Impl.Companion;
            SQLiteStatement statement = connection.prepare(this.sql);
            ArrayList list;
            try {
               Iterator iterator = this.bindArgs.iterator();
               // SQLite parameter positions are 1-based, so the first element binds to index 1,
               // the second to 2, and so on; an empty list binds nothing.
               for (int index = 1; iterator.hasNext(); ++index) {
                  statement.bindText(index, (String)iterator.next());
               }

               // Indexes are resolved once by column name before the row loop, so each row reads
               // by position instead of repeating the lookup.
               int showIdIndex = StatementColumnIndex.getColumnIndex(statement, "SHOW_ID");
               int titleIndex = StatementColumnIndex.getColumnIndex(statement, "TITLE");
               int descriptionIndex = StatementColumnIndex.getColumnIndex(statement, "DESCRIPTION");
               int imageUrlIndex = StatementColumnIndex.getColumnIndex(statement, "IMAGE_URL");
               int imageWithBackgroundUrlIndex = StatementColumnIndex.getColumnIndex(statement, "IMAGE_WITH_BACKGROUND_URL");
               int brandIdIndex = StatementColumnIndex.getColumnIndex(statement, "BRAND_ID");
               int brandNameIndex = StatementColumnIndex.getColumnIndex(statement, "BRAND_NAME");
               int themeIndex = StatementColumnIndex.getColumnIndex(statement, "THEME");
               int stationIdIndex = StatementColumnIndex.getColumnIndex(statement, "STATION_ID");
               int stationNameIndex = StatementColumnIndex.getColumnIndex(statement, "STATION_NAME");
               int isSubscribedIndex = StatementColumnIndex.getColumnIndex(statement, "IS_SUBSCRIBED");
               int autodownloadIndex = StatementColumnIndex.getColumnIndex(statement, "AUTODOWNLOAD");
               int bundleExpressionIndex = StatementColumnIndex.getColumnIndex(statement, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
               list = new ArrayList();

               // Each iteration while u2() returns true adds exactly one entity, in result order.
               while(statement.u2()) {
                  String showId = statement.Y1(showIdIndex);
                  String title = statement.Y1(titleIndex);
                  String description = statement.Y1(descriptionIndex);
                  String imageUrl = statement.Y1(imageUrlIndex);
                  String imageWithBackgroundUrl = statement.Y1(imageWithBackgroundUrlIndex);
                  // The stored long is narrowed to int; values outside int range wrap, so
                  // 4294967297 becomes 1.
                  int brandId = (int)statement.getLong(brandIdIndex);
                  String brandName = statement.Y1(brandNameIndex);
                  String theme = statement.Y1(themeIndex);
                  long stationId = statement.getLong(stationIdIndex);
                  String stationName = statement.Y1(stationNameIndex);
                  // The long is narrowed to int and then compared with zero, so stored 1 or 2
                  // reads as true and 0 reads as false.
                  boolean isSubscribed = (int)statement.getLong(isSubscribedIndex) != 0;
                  boolean autodownload = (int)statement.getLong(autodownloadIndex) != 0;
                  String bundleExpression = statement.Y1(bundleExpressionIndex);
                  list.add(new CatchupShowEntity(showId, title, description, imageUrl, imageWithBackgroundUrl, brandId, brandName, theme, stationId, stationName, isSubscribed, autodownload, bundleExpression));
               }
            } finally {
               // Closing in finally releases the statement whether the rows were fully read or an
               // exception was thrown midway.
               statement.close();
            }

            // list is assigned only inside try, so reaching this line means the loop finished
            // normally.
            return list;
         }
         case 1: {
            SQLiteConnection connection = (SQLiteConnection)input;
            EpisodePositionsDao_Impl.Companion companion = EpisodePositionsDao_Impl.Companion;
            SQLiteStatement statement = connection.prepare(this.sql);
            ArrayList list;
            try {
               Iterator iterator = this.bindArgs.iterator();
               for (int index = 1; iterator.hasNext(); ++index) {
                  statement.bindText(index, (String)iterator.next());
               }

               // Five columns per row: one text id followed by four integer columns.
               int episodeIdIndex = StatementColumnIndex.getColumnIndex(statement, "EPISODE_ID");
               int positionIndex = StatementColumnIndex.getColumnIndex(statement, "EPISODE_POSITION");
               int durationIndex = StatementColumnIndex.getColumnIndex(statement, "EPISODE_DURATION");
               int lastListenedIndex = StatementColumnIndex.getColumnIndex(statement, "LAST_TIME_LISTENED");
               int contentTypeIndex = StatementColumnIndex.getColumnIndex(statement, "CONTENT_TYPE");
               list = new ArrayList();

               while(statement.u2()) {
                  String episodeId = statement.Y1(episodeIdIndex);
                  long position = statement.getLong(positionIndex);
                  long duration = statement.getLong(durationIndex);
                  long lastListened = statement.getLong(lastListenedIndex);
                  // Narrowed from long to int, the same way brandId is in case 0.
                  int contentType = (int)statement.getLong(contentTypeIndex);
                  list.add(new EpisodePositionEntity(episodeId, position, duration, lastListened, contentType));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 2: {
            SQLiteConnection connection = (SQLiteConnection)input;
            RevisionsDao_Impl.Companion companion = RevisionsDao_Impl.Companion;
            SQLiteStatement statement = connection.prepare(this.sql);
            ArrayList list;
            try {
               Iterator iterator = this.bindArgs.iterator();
               for (int index = 1; iterator.hasNext(); ++index) {
                  statement.bindText(index, (String)iterator.next());
               }

               // Both columns are read as text and passed to RevisionsEntity in this order.
               int typeIndex = StatementColumnIndex.getColumnIndex(statement, "TYPE");
               int valueIndex = StatementColumnIndex.getColumnIndex(statement, "VALUE");
               list = new ArrayList();

               while(statement.u2()) {
                  String type = statement.Y1(typeIndex);
                  String value = statement.Y1(valueIndex);
                  list.add(new RevisionsEntity(type, value));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         // Catches every queryType other than 0, 1 and 2 and maps each row to a SyncHistoryEntity.
         default: {
            SQLiteConnection connection = (SQLiteConnection)input;
            SyncHistoryDao_Impl.Companion companion = SyncHistoryDao_Impl.Companion;
            SQLiteStatement statement = connection.prepare(this.sql);
            ArrayList list;
            try {
               Iterator iterator = this.bindArgs.iterator();
               for (int index = 1; iterator.hasNext(); ++index) {
                  statement.bindText(index, (String)iterator.next());
               }

               // Three text columns per row, passed to SyncHistoryEntity in column order.
               int topicIndex = StatementColumnIndex.getColumnIndex(statement, "TOPIC");
               int syncKeyIndex = StatementColumnIndex.getColumnIndex(statement, "SYNC_KEY");
               int apiVersionIndex = StatementColumnIndex.getColumnIndex(statement, "API_VERSION");
               list = new ArrayList();

               while(statement.u2()) {
                  String topic = statement.Y1(topicIndex);
                  String syncKey = statement.Y1(syncKeyIndex);
                  String apiVersion = statement.Y1(apiVersionIndex);
                  list.add(new SyncHistoryEntity(topic, syncKey, apiVersion));
               }
            } finally {
               statement.close();
            }

            return list;
         }
      }
   }
}
