/*
 * Lists image shapes and parses a shape name, falling back to a given default.
 */
package com.global.layout.views.page.block.compose.model

enum class ImageShape {
  SQUARE,
  ROUNDED,
  CIRCLE;

  companion object {
    fun fromStringOrDefault(shape: String, default: ImageShape): ImageShape {
      return try {
        // Uppercasing makes "circle" match CIRCLE; an unknown name makes valueOf throw, and the
        // default is returned instead.
        valueOf(shape.uppercase())
      } catch (e: Exception) {
        default
      }
    }
  }
}
