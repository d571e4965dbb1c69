/*
 * Maps a brand to an Android style resource id in one of two ways: by a numeric brand id, or by a
 * pair of theme and sub-theme names. Each lookup reads a fixed, read-only map built once when the
 * object is first used, and falls back to that map's default entry when the key is absent. Both
 * maps hold only BrandResources values, and callers receive the wrapped mainTheme id. The mood
 * style is returned by its own getter and sits outside both maps.
 */
package com.global.configuration.style

import androidx.annotation.StyleRes
import com.global.guacamole.brand.SubThemeName
import com.global.guacamole.brand.ThemeName
import com.global.player.R
import kotlin.jvm.JvmStatic

object BrandThemeResolver {

    /**
     * Wraps a single style resource id; many keys in both maps wrap the same style, so distinct
     * brands or theme pairs can resolve to an identical theme.
     */
    class BrandResources(val mainTheme: Int)

    /**
     * The getter re-reads R.style.GlobalMoodTheme on each access and does not depend on any brand
     * id or theme name. Because the annotations target the getter, Java sees a static
     * getGlobalMoodTheme() whose result is checked as a style resource.
     */
    @get:JvmStatic
    @get:StyleRes
    val globalMoodTheme: Int
        get() = R.style.GlobalMoodTheme

    // Keyed by brand id; -1 is the fallback entry used for unknown ids
    private val BRAND_RESOURCES_MAP = mapOf(
        -1 to BrandResources(
            R.style.GlobalTheme
        ),
        1 to BrandResources(
            R.style.CapitalTheme
        ),
        331 to BrandResources(
            R.style.CapitalDanceTheme
        ),
        7 to BrandResources(
            R.style.CapitalXtraTheme
        ),
        343 to BrandResources(
            R.style.CapitalChillTheme
        ),
        349 to BrandResources(
            R.style.CapitalTheme
        ),
        360 to BrandResources(
            R.style.CapitalAnthemsTheme
        ),
        6 to BrandResources(
            R.style.CapitalScotlandTheme
        ),

        9 to BrandResources(
            R.style.HeartTheme
        ),
        23 to BrandResources(
            R.style.RadioXTheme
        ),
        345 to BrandResources(
            R.style.RadioXClassicRockTheme
        ),
        364 to BrandResources(
            R.style.RadioX90sTheme
        ),
        366 to BrandResources(
            R.style.RadioX00sTheme
        ),
        390 to BrandResources(
            R.style.RadioXTheme
        ),
        362 to BrandResources(
            R.style.RadioXChilledTheme
        ),

        120 to BrandResources(
            R.style.ClassicTheme
        ),
        374 to BrandResources(
            R.style.ClassicFMCalmTheme
        ),
        376 to BrandResources(
            R.style.ClassicFMMoviesTheme
        ),
        404 to BrandResources(
            R.style.ClassicFMChristmasTheme
        ),

        24 to BrandResources(
            R.style.LbcTheme
        ),
        266 to BrandResources(
            R.style.LbcNewsTheme
        ),

        392 to BrandResources(
            R.style.RivieraRadioTheme
        ),
        402 to BrandResources(
            R.style.RivieraRelaxTheme
        ),

        8 to BrandResources(
            R.style.SmoothTheme
        ),
        44 to BrandResources(
            R.style.GoldTheme
        ),
        278 to BrandResources(
            R.style.HeartTheme
        ),
        195 to BrandResources(
            R.style.HeartTheme
        ),
        276 to BrandResources(
            R.style.HeartTheme
        ),
        339 to BrandResources(
            R.style.HeartTheme
        ),
        267 to BrandResources(
            R.style.HeartTheme
        ),
        333 to BrandResources(
            R.style.HeartXmasTheme
        ),
        21 to BrandResources(
            R.style.HeartTheme
        ),
        368 to BrandResources(
            R.style.HeartTheme
        ),
        370 to BrandResources(
            R.style.HeartTheme
        ),
        372 to BrandResources(
            R.style.HeartTheme
        ),
        275 to BrandResources(
            R.style.CapitalXtraReloadedTheme
        ),
        279 to BrandResources(
            R.style.SmoothCountryTheme
        ),
        280 to BrandResources(
            R.style.SmoothChillTheme
        ),
        347 to BrandResources(
            R.style.SmoothRelaxTheme
        ),
        378 to BrandResources(
            R.style.Smooth70sTheme
        ),
        380 to BrandResources(
            R.style.Smooth80sTheme
        ),
        382 to BrandResources(
            R.style.SmoothSoulTheme
        ),
        384 to BrandResources(
            R.style.SmoothChristmasTheme
        ),
        394 to BrandResources(
            R.style.WSQKTheme
        )
    )

    // The empty theme/sub-theme pair is the fallback entry used for unknown combinations
    private val THEME_RESOURCES_MAP = mapOf(
        Pair(ThemeName(""), SubThemeName("")) to BrandResources(
            R.style.GlobalTheme
        ),
        Pair(ThemeName("capital"), SubThemeName("")) to BrandResources(
            R.style.CapitalTheme
        ),
        Pair(ThemeName("capitaldance"), SubThemeName("")) to BrandResources(
            R.style.CapitalDanceTheme
        ),
        Pair(ThemeName("capitalxtra"), SubThemeName("")) to BrandResources(
            R.style.CapitalXtraTheme
        ),
        Pair(ThemeName("capitalchill"), SubThemeName("")) to BrandResources(
            R.style.CapitalChillTheme
        ),
        Pair(ThemeName("capitalanthems"), SubThemeName("")) to BrandResources(
            R.style.CapitalAnthemsTheme
        ),
        Pair(ThemeName("capital"), SubThemeName("scotland")) to BrandResources(
            R.style.CapitalScotlandTheme
        ),

        Pair(ThemeName("heart"), SubThemeName("")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("radiox"), SubThemeName("")) to BrandResources(
            R.style.RadioXTheme
        ),
        Pair(ThemeName("radioxclassicrock"), SubThemeName("")) to BrandResources(
            R.style.RadioXClassicRockTheme
        ),
        Pair(ThemeName("radioxchilled"), SubThemeName("")) to BrandResources(
            R.style.RadioXChilledTheme
        ),
        Pair(ThemeName("radiox"), SubThemeName("90s")) to BrandResources(
            R.style.RadioX90sTheme
        ),
        Pair(ThemeName("radiox"), SubThemeName("00s")) to BrandResources(
            R.style.RadioX00sTheme
        ),

        Pair(ThemeName("classicfm"), SubThemeName("")) to BrandResources(
            R.style.ClassicTheme
        ),
        Pair(ThemeName("classicfm"), SubThemeName("calm")) to BrandResources(
            R.style.ClassicFMCalmTheme
        ),
        Pair(ThemeName("classicfm"), SubThemeName("movies")) to BrandResources(
            R.style.ClassicFMMoviesTheme
        ),

        Pair(ThemeName("lbc"), SubThemeName("")) to BrandResources(
            R.style.LbcTheme
        ),
        Pair(ThemeName("lbc"), SubThemeName("news")) to BrandResources(
            R.style.LbcNewsTheme
        ),

        Pair(ThemeName("riviera"), SubThemeName("")) to BrandResources(
            R.style.RivieraRadioTheme
        ),
        Pair(ThemeName("riviera"), SubThemeName("relax")) to BrandResources(
            R.style.RivieraRelaxTheme
        ),

        Pair(ThemeName("smooth"), SubThemeName("")) to BrandResources(
            R.style.SmoothTheme
        ),
        Pair(ThemeName("gold"), SubThemeName("")) to BrandResources(
            R.style.GoldTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("70s")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("hearteighties"), SubThemeName("")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("90s")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("00s")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("heartdance"), SubThemeName("")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("xmas")) to BrandResources(
            R.style.HeartXmasTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("scotland")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("10s")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("love")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("heart"), SubThemeName("musicals")) to BrandResources(
            R.style.HeartTheme
        ),
        Pair(ThemeName("capitalxtra"), SubThemeName("reloaded")) to BrandResources(
            R.style.CapitalXtraReloadedTheme
        ),
        Pair(ThemeName("smooth"), SubThemeName("country")) to BrandResources(
            R.style.SmoothCountryTheme
        ),
        Pair(ThemeName("smooth"), SubThemeName("chill")) to BrandResources(
            R.style.SmoothChillTheme
        ),
        Pair(ThemeName("smooth"), SubThemeName("relax")) to BrandResources(
            R.style.SmoothRelaxTheme
        ),
        Pair(ThemeName("smooth"), SubThemeName("70s")) to BrandResources(
            R.style.Smooth70sTheme
        ),
        Pair(ThemeName("smooth"), SubThemeName("80s")) to BrandResources(
            R.style.Smooth80sTheme
        ),
        Pair(ThemeName("smooth"), SubThemeName("soul")) to BrandResources(
            R.style.SmoothSoulTheme
        ),
        Pair(ThemeName("smooth"), SubThemeName("xmas")) to BrandResources(
            R.style.SmoothChristmasTheme
        ),
        Pair(ThemeName("wsqk"), SubThemeName("")) to BrandResources(
            R.style.WSQKTheme
        )

    )

    /**
     * Looks up the brand id and, when it is missing, uses the -1 entry instead, so any id without
     * its own entry yields the default style. For example, getTheme(331) returns
     * R.style.CapitalDanceTheme, while getTheme(999) finds no key and returns R.style.GlobalTheme
     * from the -1 entry. The fallback uses getValue, which throws NoSuchElementException if its
     * key is absent, so the -1 entry must stay in BRAND_RESOURCES_MAP.
     */
    @JvmStatic
    @StyleRes
    fun getTheme(brandId: Int): Int = BRAND_RESOURCES_MAP
        .getOrElse(brandId) { BRAND_RESOURCES_MAP.getValue(-1) }.mainTheme

    /**
     * Looks up the exact theme and sub-theme pair. Pair equality compares both components through
     * their own equals, so a match requires both names to match an entry. There is no partial
     * match on the theme name alone: ("radiox", "90s") returns R.style.RadioX90sTheme, but
     * ("radiox", "70s") has no entry and drops straight to the fallback pair's R.style.GlobalTheme
     * rather than to R.style.RadioXTheme. The fallback is read with getValue, which throws
     * NoSuchElementException if its key is missing, so the fallback pair must remain in
     * THEME_RESOURCES_MAP.
     */
    @JvmStatic
    @StyleRes
    fun getTheme(themeName: ThemeName, subThemeName: SubThemeName): Int = THEME_RESOURCES_MAP
        .getOrElse(Pair(themeName, subThemeName)) { THEME_RESOURCES_MAP.getValue(Pair(ThemeName(""), SubThemeName(""))) }.mainTheme


}
