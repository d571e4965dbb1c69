/*
 * Value bundle of page setup inputs: optional section link and brand description, a title, and
 * three boolean flags.
 */
package com.global.layout.views.page

import com.global.guacamole.brand.BrandDescription
import com.global.navigation.links.SectionLink

data class PageViewModelParams(
  val sectionLink: SectionLink?,
  val isBrandHub: Boolean,
  val brandDescription: BrandDescription?,
  val title: String,
  val showToolbarLogo: Boolean,
  val isRootPage: Boolean
)
