/*
 * Maps brand keys to colour themes. Each theme lists every key that shares its colour set, so
 * several station keys resolve to one theme.
 */
package com.global.design_system.theme.brands_colors

enum class BrandTheme(val brands: List<String>) {
    CAPITAL(listOf("capital", "capitalanthems")),
    CAPITAL_CHILL(listOf("capitalchill")),
    CAPITAL_DANCE(listOf("capitaldance")),
    CAPITAL_XTRA(listOf("capitalxtra")),
    CLASSIC_FM(listOf("classicfm")),
    GOLD(listOf("gold")),
    HEART(listOf("heart", "hearteighties", "heartdance", "heartextraxmas")),
    LBC(listOf("lbc")),
    RADIO_X(listOf("radiox", "radioxchilled")),
    RADIO_X_CLASSIC_ROCK(listOf("radioxclassicrock")),
    SMOOTH(listOf("smooth")),
    RIVIERA(listOf("riviera")),
    WSQK(listOf("wsqk"));

    companion object {
        /**
         * The match is exact and case-sensitive, and an unknown key gives null. For example
         * "heartdance" gives HEART, but "Heart" gives null.
         */
        fun fromKey(key: String): BrandTheme? = entries.firstOrNull {
            it.brands.any { brand ->
                brand == key
            }
        }
    }
}
