/*
 * Casts the Object array that Single.zip gives its zipper back into a typed BrandItem list; any
 * other element type throws ClassCastException.
 */
package com.global.brandhub.ui

import io.reactivex.rxjava3.functions.Function

internal class BrandItemArrayMapper : Function<Array<Any>, List<BrandItem>> {
  override fun apply(brandItems: Array<Any>): List<BrandItem> {
    return brandItems.map { it as BrandItem }
  }

  companion object {
    val instance = BrandItemArrayMapper()
  }
}
