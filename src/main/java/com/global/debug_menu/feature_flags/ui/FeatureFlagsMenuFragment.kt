/*
 * Hosts the feature-flag menu in a fragment by returning a ComposeView that draws
 * FeatureFlagsMenuContent inside DesignSystemTheme.
 */
package com.global.debug_menu.feature_flags.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.global.design_system.theme.DesignSystemTheme

internal class FeatureFlagsMenuFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated, so inflater and container go unused; requireContext holds
        // because the fragment is attached while building its view.
        return ComposeView(requireContext()).apply {
            setContent {
                DesignSystemTheme {
                    FeatureFlagsMenuContent()
                }
            }
        }
    }
}
