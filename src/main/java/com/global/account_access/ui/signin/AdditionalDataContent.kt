package com.global.account_access.ui.signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.global.account_access.databinding.FragmentAdditionalDataBinding

@Composable
fun AdditionalDataFragmentContent() {
    // Embeds the view-based layout in Compose through its generated binding.
    AndroidViewBinding(FragmentAdditionalDataBinding::inflate)
}
