/*
 * Wraps a coroutine scope, a shared ref and a kind byte as a no-argument action that launches one
 * bottom-sheet coroutine per call.
 */
package com.global.design_system.bottom_sheet

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetAction(
    private val scope: CoroutineScope,
    private val ref: Ref.ObjectRef<Any?>,
    private val kind: Byte
) : () -> Unit {

    override fun invoke() {
        // Kind 0 launches the dismiss request; every other value launches the content click.
        when (kind.toInt()) {
            0 -> scope.launch { bottomSheetDismissRequest(ref) }
            else -> scope.launch { bottomSheetContentClick(ref) }
        }
    }
}
