/*
 * Lets types expose a name and sub-theme pair as their brand theme.
 */
package com.global.guacamole.data.services

interface BrandThemable {
    fun brandTheme(): BrandTheme

    data class BrandTheme(val name: String = "", val subThemeName: String = "")
}
