/*
 * Provides the app variant by returning the fixed APP_VARIANT value.
 */
package com.global.app_variant

class AppVariantProviderImpl: AppVariantProvider {

	override val appVariant: AppVariant
		get() = APP_VARIANT
}
