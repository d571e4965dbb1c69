/*
 * Wraps the RevenueCat info screen body in a top app bar whose title comes from a string resource
 * and whose back arrow calls onBack.
 */
package com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle

import org.koin.androidx.compose.koinViewModel

/**
 * The model defaults to Koin's instance, so callers normally pass only onBack.
 */
@Composable
fun DebugMenuRevenueCatInfo(
  onBack: () -> Unit,
  model: DebugMenuRevenueCatInfoViewModel = koinViewModel(),
) {
  DrawTopAppBar(title = TopAppBarTitle.Text(text = stringResource(id = R.string.revenue_cat_info)), onBackClick = onBack) {
    // Screen body, driven by the view model
    DebugMenuRevenueCatInfoContent(model = model)
  }
}
