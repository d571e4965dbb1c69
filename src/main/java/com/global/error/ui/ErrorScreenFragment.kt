package com.global.error.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.global.design_system.theme.DesignSystemTheme
import com.global.error.ui.compose.FullScreenErrorView
import com.global.ui_components.appbar.DrawTopAppBar

/**
 * The screen shown for ErrorScreenLink, when a link cannot be opened: the generic full-screen
 * error under a top bar whose back arrow goes back.
 */
class ErrorScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DesignSystemTheme {
                DrawTopAppBar(
                    // Back is sent only while the fragment is attached to an activity.
                    onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                    bottomContent = { FullScreenErrorView() },
                )
            }
        }
    }

    companion object {
        fun create(): ErrorScreenFragment = ErrorScreenFragment()
    }
}
