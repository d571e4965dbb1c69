/*
 * One brand entry for the selector: its brand data, image URL and an opt-in flag that defaults to
 * off.
 */
package com.global.notification.push.optin

import com.global.guacamole.brand.BrandData

data class BrandSelectorListItem(var brandData: BrandData,
                                 var imageUrl: String, var enabled: Boolean = false)
