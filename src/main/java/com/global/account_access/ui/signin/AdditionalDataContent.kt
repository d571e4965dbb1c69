/*
 * Embeds a view-based additional-data layout in Compose by inflating its view binding with the
 * AndroidView context and returning the root view.
 */
package com.global.account_access.ui.signin

import androidx.compose.runtime.Composable
import android.view.LayoutInflater
import androidx.compose.ui.viewinterop.AndroidView
import com.global.account_access.databinding.FragmentAdditionalDataBinding

@Composable
fun AdditionalDataFragmentContent() {
    AndroidView(factory = { FragmentAdditionalDataBinding.inflate(LayoutInflater.from(it)).root })
}
