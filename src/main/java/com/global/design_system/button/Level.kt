package com.global.design_system.button

/**
 * Where a button sits: on the page surface, or on top of a coloured (primary) background.
 */
enum class Level {
    SURFACE,
    ON
}
