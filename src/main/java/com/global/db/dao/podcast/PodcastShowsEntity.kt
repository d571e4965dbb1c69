package com.global.db.dao.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.global.guacamole.download.CategoryItem
import com.global.guacamole.download.ShowType

/**
 * Room can persist showType and the categories list only through type converters registered on the
 * database. isSubscribedToBundleExpression is stored as text that defaults to the string "false",
 * not as a boolean.
 */
@Entity(tableName = "podcastservices")
data class PodcastShowsEntity(
        @PrimaryKey(autoGenerate = true) val pkId: Long = 0L,
        @ColumnInfo(name = "fkScheduleShowsId") val scheduleShowId: Int = 0,
        @ColumnInfo(name = "showid") val showId: String,
        @ColumnInfo(name = "href") val href: String? = null,
        @ColumnInfo(name = "title") val title: String,
        @ColumnInfo(name = "author") val author: String? = null,
        @ColumnInfo(name = "showType") val showType: ShowType,
        @ColumnInfo(name = "episodeImage") var episodeImage: String,
        @ColumnInfo(name = "description") val description: String? = null,
        @ColumnInfo(name = "categories") val categories: List<CategoryItem>? = null,
        @ColumnInfo(name = "isSubscribed") val isSubscribed: Boolean = false,
        @ColumnInfo(name = "isSubscribedToBundleExpression") val isSubscribedToBundleExpression: String = "false"
)
