/*
 * Each constant carries its BFF name twice: the SerializedName that Gson reads, and [type], which
 * implements BaseBlockType so layout code can match it against other modules' block types by
 * string.
 */
package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** The block types the generic layout handles; [type] is the BFF name and the Koin qualifier. */
enum class BlockType(override val type: String) : BaseBlockType {
    @SerializedName("hero") HERO("hero"),
    @SerializedName("carousel") CAROUSEL("carousel"),
    @SerializedName("promo_banner") PROMO_BANNER("promo_banner"),
    @SerializedName("articles_carousel") ARTICLES_CAROUSEL("articles_carousel"),
    @SerializedName("stack") STACK("stack"),
    @SerializedName("social") SOCIAL("social"),
    @SerializedName("banner") BANNER("banner"),
    @SerializedName("single") SINGLE("single"),
    @SerializedName("quad") QUAD("quad"),
    @SerializedName("grid") GRID("grid"),
    @SerializedName("list") LIST("list"),
    @SerializedName("item") ITEM("item"),
    @SerializedName("playable") PLAYABLE("playable"),
    @SerializedName("continue_listening") CONTINUE_LISTENING("continue_listening"),
    @SerializedName("placeholder") PLACEHOLDER("placeholder"),
    @SerializedName("hidden") HIDDEN("hidden"),
    @SerializedName("error") ERROR("error"),
    /**
     * Has no SerializedName, so a BFF "unknown" string does not map to it by that name; it is the
     * BlockDTO default when the "type" key is absent.
     */
    UNKNOWN("unknown"),
}
