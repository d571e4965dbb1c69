/*
 * The image of a car browse item, given only by its URL.
 */
package com.global.car.api.data

data class Image(val url: String)
