package com.global.db

import com.global.guacamole.download.CategoryItem
import com.global.guacamole.download.ShowType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Room type converters: dates as epoch milliseconds, enums as ints, category lists as JSON text.
 */
class ConvertersDb {

    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    fun dateToTimestamp(date: Date?): Long? = date?.time

    fun intToDownloadState(value: Int): DownloadState = DownloadState.fromDbCode(value)

    fun downloadStateToTnt(state: DownloadState): Long = state.dbCode.toLong()

    /** Stored as the enum position (podcasts 0, catch-up 1, as the catch-up queries select). */
    fun intToShowType(value: Int): ShowType = ShowType.entries[value]

    fun showTypeToTnt(type: ShowType): Long = type.ordinal.toLong()

    fun fromListOfCategoryItems(items: List<CategoryItem>): String = gson.toJson(items)

    fun toCategoryItemListFromString(value: String?): List<CategoryItem>? =
        value?.let { gson.fromJson(it, categoryListType) }

    private companion object {
        val gson = Gson()
        val categoryListType = object : TypeToken<List<CategoryItem>>() {}.type
    }
}
