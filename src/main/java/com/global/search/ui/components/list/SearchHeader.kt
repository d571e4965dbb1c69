/*
 * Shows a section title above a group of search results in a lazy list, and shows nothing when the
 * title is blank.
 */
package com.global.search.ui.components.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem
import kotlin.text.isBlank

/**
 * It is an extension on LazyItemScope because Modifier.animateItem is only available inside a lazy
 * list item.
 */
@Composable
fun LazyItemScope.SearchHeader(title: String) {
  // A blank or whitespace-only title emits nothing, so the header takes no space and adds none of
  // its padding.
  if (title.isBlank()) return
  Text(
    text = title,
    style = DesignSystem.font.systemTitleMBold,
    color = DesignSystem.color.textPrimary,
    modifier =
      Modifier.animateItem()
        .padding(
          top = DesignSystem.spacing.x6,
          bottom = DesignSystem.spacing.x4,
          start = DesignSystem.spacing.x4,
          end = DesignSystem.spacing.x4,
        )
        .fillMaxWidth(),
  )
}
