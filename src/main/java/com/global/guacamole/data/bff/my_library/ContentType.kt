package com.global.guacamole.data.bff.my_library

/** The BFF "content_type" of a library, download or play action; [type] is its JSON name. */
enum class ContentType(val type: String) {
    PODCAST("podcast"),
    PODCAST_EPISODE("podcast_episode"),
    CATCHUP("catchup"),
    CATCHUP_SHOW("catchup_show"),
    CATCHUP_EPISODE("catchup_episode"),
    STATION_BRAND("station_brand"),
    ;

    companion object {
        /** The constant named [type] in the JSON, or null for an unknown name. */
        fun fromType(type: String): ContentType? = entries.firstOrNull { it.type == type }
    }
}
