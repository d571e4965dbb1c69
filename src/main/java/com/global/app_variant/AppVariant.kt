/*
 * Closed set of the three app variants the build can be.
 */
package com.global.app_variant

sealed interface AppVariant {
	data object Riviera : AppVariant
	data object Lbc : AppVariant
	data object Global : AppVariant
}
