/*
 * Fixes the variant to Global for every reader of this value.
 */
package com.global.app_variant

val APP_VARIANT = AppVariant.Global
