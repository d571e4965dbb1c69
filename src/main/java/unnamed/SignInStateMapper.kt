/*
 * Copies one of two states, chosen by kind, setting a flag to whether signInState equals
 * SIGNED_IN.
 */
package unnamed

import com.global.my_library.ui.radio.RadioLibraryViewModel
import com.global.user.models.SignInState
import com.global.user.ui.settings.SignOutWidgetState

class SignInStateMapper(private val signInState: SignInState, private val kind: Byte) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 edits the library state; any other kind edits the widget state and also clears
        // isLoading.
        return when (kind.toInt()) {
            0 -> (p1 as RadioLibraryViewModel.State).copy(pullToRefreshEnabled = signInState == SignInState.SIGNED_IN)
            else -> (p1 as SignOutWidgetState).copy(isSignInVisible = signInState == SignInState.SIGNED_IN, isLoading = false)
        }
    }
}
