/*
 * Enum of radio brands, each identified by a theme plus an optional sub-theme, with a default
 * station id and an optional parent brand. The companion resolves a brand from a service DTO, a
 * theme, an enum name or a brand id, and falls back to GLOBAL when nothing matches. Resolving from
 * a BrandServiceDTO writes that DTO's id and name into the matched constant. Because enum
 * constants are singletons, this state is shared app-wide. getBrandById only finds a brand once
 * its id has been set this way.
 */
package com.global.guacamole.brand

import com.global.guacamole.data.services.BrandServiceDTO
import com.global.guacamole.data.services.BrandThemable
import com.global.guacamole.types.Logger
import java.io.Serializable
import java8.util.Optional

/**
 * Base brands keep the default subTheme of "", so they match only themes whose subThemeName is
 * empty. For example, theme "heart" with "90s" resolves to HEART_90S, while "heart" with ""
 * resolves to HEART.
 */
enum class Brand constructor(
    private val theme: String,
    val defaultStationId: Int,
    private val parentBrand: com.global.guacamole.brand.Brand? = null,
    private val subTheme: String? = "",
    private val enabled: Boolean = true
) : Serializable {

    GLOBAL("global", 121),
    CAPITAL("capital", 27),
    CAPITAL_DANCE("capitaldance", 332),
    CAPITAL_XTRA("capitalxtra", 113),
    HEART("heart", 91),
    RADIOX("radiox", 117),
    CLASSIC("classicfm", 121),
    LBC("lbc", 114),
    SMOOTH("smooth", 66),
    GOLD("gold", 45),
    HEART_80S("hearteighties", 190, HEART),
    HEART_DANCE("heartdance", 268, HEART),
    CAPITAL_XTRA_RELOADED("capitalxtra", 281, CAPITAL_XTRA, "reloaded"),
    HEART_90S("heart", 282, HEART, "90s"),
    HEART_70S("heart", 284, HEART, "70s"),
    HEART_XMAS("heart", 334, HEART, "xmas"),
    SMOOTH_COUNTRY("smooth", 285, SMOOTH, "country"),
    SMOOTH_CHILL("smooth", 286, SMOOTH, "chill"),
    LBC_NEWS("lbc", 269, LBC, "news", enabled = true);

    var title = ""
        private set

    /**
     * Top-level brands, GLOBAL included, report GLOBAL as their parent.
     */
    val parent: com.global.guacamole.brand.Brand
        get() = parentBrand ?: FALLBACK_BRAND

    /**
     * Stays 0 until resolveBrandThemeWithIdAndTitle sets it. Before that, getBrandById(0) returns
     * GLOBAL, the first enabled constant.
     */
    var brandId: Int = 0
        private set

    companion object {
        @JvmField
        val FALLBACK_BRAND = GLOBAL
        private val LOG = Logger.FACTORY.create(Brand::class)

        @JvmStatic
        fun getBrand(brandServiceDTO: BrandServiceDTO): com.global.guacamole.brand.Brand {
            // This only logs: resolution still runs. Every constant has a non-empty theme, so an
            // empty theme name ends in FALLBACK_BRAND.
            if (brandServiceDTO.brandTheme().name.isEmpty() && brandServiceDTO.brandTheme().subThemeName.isEmpty()) {
                LOG.d("Invalid theme in brand service: $brandServiceDTO")
            }

            return resolveBrandThemeWithIdAndTitle(brandServiceDTO.brandTheme(), brandServiceDTO.id, brandServiceDTO.name)
        }

        @JvmStatic
        fun getBrand(theme: BrandThemable.BrandTheme): com.global.guacamole.brand.Brand {
            return getOptionalBrandByTheme(theme).orElse(FALLBACK_BRAND)
        }

        @JvmStatic
        fun getBrand(themable: BrandThemable): com.global.guacamole.brand.Brand {
            return getBrand(themable.brandTheme())
        }

        @JvmStatic
        fun getBrandByName(candidate: String?): com.global.guacamole.brand.Brand {
            // The name must equal a constant name exactly, e.g. "HEART_80S". "heart" or any
            // unknown name gives FALLBACK_BRAND.
            return if (candidate.isNullOrEmpty()) FALLBACK_BRAND else try {
                com.global.guacamole.brand.Brand.valueOf(candidate)
            } catch (e: IllegalArgumentException) {
                FALLBACK_BRAND
            }
        }

        private fun resolveBrandThemeWithIdAndTitle(theme: BrandThemable.BrandTheme, brandId: Int, title: String): com.global.guacamole.brand.Brand {
            return getOptionalBrandByTheme(theme)
                .map { brand ->
                    brand.brandId = brandId
                    brand.title = title
                    brand
                }
                .orElse(FALLBACK_BRAND)
        }

        private fun getOptionalBrandByTheme(theme: BrandThemable.BrandTheme): Optional<com.global.guacamole.brand.Brand> {
            // The first match in declaration order wins, and disabled constants are skipped.
            val result = com.global.guacamole.brand.Brand.values().firstOrNull { it.enabled && it.theme == theme.name && it.subTheme == theme.subThemeName }
            LOG.d("Brand for '$theme' is '$result'. ${if (result == null) "- ** FAIL **" else "- OK"}")
            return Optional.ofNullable(result)
        }

        fun getBrandById(id: Int): com.global.guacamole.brand.Brand {
            val brand = com.global.guacamole.brand.Brand.values().firstOrNull { it.enabled && it.brandId == id }
            LOG.d("Brand for '$id' is '$brand'. ${if (brand == null) "- ** FAIL **" else "- OK"}")
            return brand ?: FALLBACK_BRAND
        }

        fun getBrandObjectFromListOfBrandServiceDTO(stations: List<BrandServiceDTO>, brandId: Int): com.global.guacamole.brand.Brand {
            val brandServiceDTO: BrandServiceDTO? = stations.find { it.id == brandId }
            // If no DTO carries brandId, find returns null and !! throws NullPointerException.
            return getBrand(brandServiceDTO!!)
        }

        /**
         * Maps the names of the removed HEART_EXTRA and SMOOTH_EXTRA stations to HEART and SMOOTH,
         * every other name is resolved with [valueOf].
         */
        @JvmStatic
        fun valueOfRespectingRemovedStations(brandString: String): com.global.guacamole.brand.Brand {
            return if ("HEART_EXTRA" == brandString) {
                HEART
            } else if ("SMOOTH_EXTRA" == brandString) {
                SMOOTH
            } else {
                // Unknown names throw IllegalArgumentException here rather than falling back as
                // getBrandByName does.
                valueOf(brandString)
            }
        }
    }

}
