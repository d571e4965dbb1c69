package com.global.car.data.common

/**
 * Asks for the personalised blocks of one placeholder block.
 */
data class PlaceholderDTO(val identifier: String)
