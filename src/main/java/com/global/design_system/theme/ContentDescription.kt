package com.global.design_system.theme

/**
 * Content descriptions shared by design-system images; decorative images have none, so
 * accessibility services skip them.
 */
object ContentDescription {
    val decorative: String? = null
}
