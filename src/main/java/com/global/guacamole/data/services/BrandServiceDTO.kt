/*
 * Holds a serializable brand record, built field by field or from a ServiceDTO, with a lazily
 * cached theme. Records order by sortOrder.
 */
package com.global.guacamole.data.services

import java.io.Serializable

data class BrandServiceDTO @JvmOverloads constructor(
        val id: Int = 0,
        val name: String = "",
        val imageUrl: String = "",
        val tagLine: String = "",
        val station: StationDTO = StationDTO(),
        val config: ServiceConfigDTO = ServiceConfigDTO(),
        val sortOrder: Int? = null,
        val theme: String = "",
        val subTheme: String = "",
        @Transient private var brandTheme: BrandThemable.BrandTheme? = null
) : Serializable, BrandThemable, Comparable<BrandServiceDTO> {

    /**
     * Copies the station's name, image and tag line to top-level fields and keeps the source's
     * theme object, so brandTheme() needs no rebuild.
     */
    constructor(serviceDTO: ServiceDTO) : this(
            id = serviceDTO.id,
            name = serviceDTO.station.name,
            imageUrl = serviceDTO.station.brandImage,
            tagLine = serviceDTO.station.tagLine,
            station = serviceDTO.station,
            config = serviceDTO.config,
            sortOrder = serviceDTO.brandSortOrder,
            theme = serviceDTO.brandTheme().name,
            subTheme = serviceDTO.brandTheme().subThemeName,
            brandTheme = serviceDTO.brandTheme()
    )

    @Synchronized
    override fun brandTheme(): BrandThemable.BrandTheme {
        // brandTheme is @Transient, so it is null after deserialization and is rebuilt here from
        // theme and subTheme; @Synchronized makes the check and store run under one lock.
        return brandTheme
                ?: BrandThemable.BrandTheme(theme, subTheme).also {
                    brandTheme = it
                }
    }

    /**
     * A null sortOrder sorts first and two nulls compare equal: null vs 3 gives -1, and 5 vs 3 is
     * positive.
     */
    override fun compareTo(other: BrandServiceDTO): Int {
        if (sortOrder == null) {
            return if (other.sortOrder != null) -1 else 0
        }
        if (other.sortOrder == null) return 1
        return sortOrder.compareTo(other.sortOrder)
    }
}
