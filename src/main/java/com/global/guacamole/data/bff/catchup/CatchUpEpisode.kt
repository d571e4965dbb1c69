/*
 * Holds one catch-up episode as read from JSON with Gson, and can be passed around as
 * Serializable. Every constructor parameter has a default, so a no-argument construction gives
 * empty strings, zero ids and offset, the current time for both dates, SCHEDULED status and FUTURE
 * date status. Three nested enums go with it: one tracks a subscription toggle with in-progress
 * states, and two map JSON status strings to constants.
 */
package com.global.guacamole.data.bff.catchup

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class CatchUpEpisode(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("show_id")
    val showId: String = "",

    @SerializedName("show_title")
    val showTitle: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("image_url")
    val imageUrl: String = "",

    @SerializedName("time_slot")
    val timeSlot: String = "",

    @SerializedName("theme_key")
    val themeKey: String = "",

    @SerializedName("file_url")
    val fileUrl: String = "",

    @SerializedName("brand_id")
    val brandId: Int = 0,

    @SerializedName("station_id")
    val stationId: Int = 0,

    @SerializedName("station_name")
    val stationName: String = "",

    @SerializedName("start_date")
    val startDate: Date = Date(),

    @SerializedName("end_date")
    val endDate: Date = Date(),

    @SerializedName("status")
    val status: StatusType = StatusType.SCHEDULED,

    @SerializedName("date_status")
    val dateStatus: DateStatus = DateStatus.FUTURE,

    @SerializedName("link")
    val link: Link = Link(),

    @SerializedName("offset_ms")
    val offsetMs: Long = 0L,

    @SerializedName("universal_link")
    val universalLink: String = ""
    ): Serializable {

    enum class SubscriptionState {
        SUBSCRIBED,
        UNSUBSCRIBED,
        SUBSCRIBING,
        UNSUBSCRIBING;


        /**
         * Starts a toggle by moving a settled state to its in-progress opposite, e.g. SUBSCRIBED
         * becomes UNSUBSCRIBING. A state already in progress is returned unchanged, so repeated
         * calls never advance it further.
         */
        fun nextState(): SubscriptionState {
            return when (this) {
                SUBSCRIBED -> UNSUBSCRIBING
                UNSUBSCRIBED -> SUBSCRIBING
                else -> this
            }
        }

        /**
         * Undoes an in-progress change by returning the settled state it began from, e.g.
         * SUBSCRIBING goes back to UNSUBSCRIBED. Settled states are returned as they are.
         */
        fun lastState(): SubscriptionState {
            return when (this) {
                SUBSCRIBING -> UNSUBSCRIBED
                UNSUBSCRIBING -> SUBSCRIBED
                else -> this
            }
        }

        companion object {

            /**
             * Yields only one of the two settled states, never a transitional one.
             */
            fun fromSubscribed(isSubscribed: Boolean): SubscriptionState {
                return if (isSubscribed) {
                    SUBSCRIBED
                } else {
                    UNSUBSCRIBED
                }
            }
        }
    }

    /**
     * Each constant's SerializedName matches its status string, so the JSON value and the status
     * property hold the same text.
     */
    enum class StatusType (val status: String) {
        @SerializedName("PUBLISHED")
        PUBLISHED("PUBLISHED"),
        @SerializedName("SCHEDULED")
        SCHEDULED("SCHEDULED"),
        @SerializedName("LIVE")
        LIVE("LIVE"),
        @SerializedName("NOT_AVAILABLE")
        NOT_AVAILABLE("NOT_AVAILABLE");
    }

    /**
     * As with StatusType, the JSON name and the dateStatus string are the same for each constant.
     */
    enum class DateStatus (val dateStatus: String) {
        @SerializedName("PAST")
        PAST("PAST"),
        @SerializedName("FUTURE")
        FUTURE("FUTURE"),
        @SerializedName("PRESENT")
        PRESENT("PRESENT");
    }
}
