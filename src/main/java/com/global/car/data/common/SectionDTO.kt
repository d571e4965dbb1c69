/*
 * Gson shape of one browse section, read before it is mapped to Section.
 */
package com.global.car.data.common

data class SectionDTO(
    val title: String?,
    val content: List<ContentDTO>,
)
