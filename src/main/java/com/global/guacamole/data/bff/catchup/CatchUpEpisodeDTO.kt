/*
 * Holds one catch-up episode as read from JSON with Gson, keyed by the snake_case names in each
 * annotation. Every constructor parameter has a default, so a key missing from the payload yields
 * an empty string, zero, the current time or an empty nested object. Three nested enums describe
 * publication status, timing relative to now, and an add-to-library toggle with in-flight states.
 */
package com.global.guacamole.data.bff.catchup

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.share_url.ShareDTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Because all parameters have defaults, Kotlin also emits a no-argument constructor on the JVM.
 * Java serialization of an instance also serializes the nested link and share objects.
 */
data class CatchUpEpisodeDTO (
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("show_id") val showId: String = "",
    @SerializedName("show_title") val showTitle: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("image_with_background_url") val imageWithBackgroundUrl: String = "",
    @SerializedName("time_slot") val timeSlot: String = "",
    @SerializedName("theme_key") val themeKey: String = "",
    @SerializedName("file_url") val fileUrl: String = "",
    @SerializedName("brand_id") val brandId: Int = 0,
    @SerializedName("station_id") val stationId: Int = 0,
    @SerializedName("station_name") val stationName: String = "",
    @SerializedName("start_date") val startDate: Date = Date(),
    @SerializedName("end_date") val endDate: Date = Date(),
    @SerializedName("status") val status: StatusType = StatusType.SCHEDULED,
    @SerializedName("date_status")val dateStatus: DateStatus = DateStatus.FUTURE,
    @SerializedName("link") val link: Link = Link(),
    @SerializedName("offset_ms") val offsetMs: Long = 0L,
    @SerializedName("universal_link") val universalLink: String = "",
    @SerializedName("share") val share: ShareDTO = ShareDTO(),
    @SerializedName("screen_identifier") val screenIdentifier: String =""
) : Serializable {

    /**
     * Two settled states (ADDED, NOT_ADDED) and two transitional ones (ADDING, REMOVING) sit
     * between them.
     */
    enum class AddedToLibraryState {
        ADDED,
        NOT_ADDED,
        ADDING,
        REMOVING;

        companion object {
            /**
             * Maps only to a settled state, never to a transitional one.
             */
            fun fromSubscribed(isSubscribed: Boolean): AddedToLibraryState {
                if (isSubscribed) {
                    return ADDED
                }
                return NOT_ADDED
            }
        }

        /**
         * Undoes a pending change, e.g. REMOVING returns ADDED. Settled states return themselves.
         */
        fun lastState(): AddedToLibraryState {
            return when (this) {
                ADDING -> NOT_ADDED
                REMOVING -> ADDED
                else -> this
            }
        }

        /**
         * Starts a change, e.g. ADDED gives REMOVING. A transitional state returns itself, so
         * calling this again does not advance it further.
         */
        fun nextState(): AddedToLibraryState {
            return when (this) {
                ADDED -> REMOVING
                NOT_ADDED -> ADDING
                else -> this
            }
        }
    }

    /**
     * Gson maps JSON text to each constant through its annotation. The string property repeats the
     * same text.
     */
    enum class DateStatus(val dateStatus: String){
        @SerializedName("PAST")
        PAST("PAST"),
        @SerializedName("FUTURE")
        FUTURE("FUTURE"),
        @SerializedName("PRESENT")
        PRESENT("PRESENT")
    }

    enum class StatusType(val status: String) {
        @SerializedName("PUBLISHED")
        PUBLISHED("PUBLISHED"),
        @SerializedName("SCHEDULED")
        SCHEDULED("SCHEDULED"),
        @SerializedName("LIVE")
        LIVE("LIVE"),
        @SerializedName("NOT_AVAILABLE")
        NOT_AVAILABLE("NOT_AVAILABLE")
    }
}
