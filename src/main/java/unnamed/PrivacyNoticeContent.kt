/*
 * Content entry that pairs the function at index 25 with a composable lambda. The lambda is built
 * around the capturing function at index 18, which holds the given PrivacyNoticeState.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

class PrivacyNoticeContent(
    content: PrivacyNoticeState = PrivacyNoticeState(),
): ComposableContentEntry(
    IndexedFunction(25.toByte()),
    composableLambdaInstance(
        510254026,
        true,
        IndexedCapturingFunction(18.toByte(), content),
    ),
)
