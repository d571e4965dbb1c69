/*
 * Applies one of many single-argument mappings, chosen by the kind fixed at construction: episode
 * state updates, playbar intent to action conversions, and a few casts and checks. Each branch
 * casts its argument to the type it expects, so a mismatched argument throws ClassCastException.
 * Kinds above 28, and negative kinds, cast the argument to ExpandedPlaybarState and return it
 * unchanged.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.global.catchup.views.episodedetail.EpisodeState
import com.global.layout.views.actions.TapAction
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playbar.expanded.ExpandedPlaybarAction
import com.global.playbar.expanded.ExpandedPlaybarIntent
import com.global.playbar.expanded.ExpandedPlaybarReducers
import com.global.playbar.expanded.ExpandedPlaybarState
import kotlin.coroutines.CoroutineContext

class PlaybarStateMapper(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> (p1 as EpisodeState).copy(isTranscriptOpen = true)
        1 -> (p1 as EpisodeState).copy(isDownloadClicked = false, error = null, isShowSignInToFollowDialog = false)
        2 -> (p1 as EpisodeState).copy(isShowSignInToFollowDialog = true)
        // Kind 3 moves the library state one step on through nextState and keeps every other
        // field.
        3 -> (p1 as EpisodeState).run { copy(addedToLibraryState = addedToLibraryState.nextState()) }
        // Kind 4 only checks the type and returns the same state object.
        4 -> p1 as EpisodeState
        5 -> (p1 as EpisodeState).copy(isShare = true)
        6 -> {
            // Kind 6 only checks that the argument is a TapAction and then returns Unit.
            p1 as TapAction
            Unit
        }
        7 -> EventDuplicationValidatorDataStoreProvider.d(p1 as Map.Entry<*, *>)
        // The safe cast makes kind 8 return null for an element of another type, but an argument
        // that is not a CoroutineContext.Element still throws.
        8 -> (p1 as CoroutineContext.Element) as? ScopedContextElement
        9 -> {
            p1 as io.mockk.f
            MockStubs.create()
        }
        // The check is strict, so a duration of exactly 1000 gives false and 1001 gives true.
        10 -> (p1 as IStreamProgressObservable.StreamProgressData).run { duration > 1000L }
        11 -> {
            SemanticsSetup.configure(p1 as SemanticsPropertyReceiver)
            Unit
        }
        12 -> {
            p1 as ExpandedPlaybarAction.ResetSignInGateAction
            // Kind 12 returns a reducer built with false rather than an action, unlike kinds 13 to
            // 28.
            val showSignInGateReducer = ExpandedPlaybarReducers.showSignInGateReducer(false)
            showSignInGateReducer
        }
        13 -> {
            // Kinds 13 to 28 map each playbar intent to its action and carry over the intent's one
            // field where it has one, e.g. the currentPosition of PlayClicked goes into
            // PlayAction.
            p1 as ExpandedPlaybarIntent.InitialIntent
            ExpandedPlaybarAction.GetMetadataAction
        }
        14 -> ExpandedPlaybarAction.InvokeButtonAction((p1 as ExpandedPlaybarIntent.ActionButtonClicked).actionType)
        15 -> {
            // Kind 15 produces ResetSignInGateAction, which is the argument type that kind 12
            // accepts.
            p1 as ExpandedPlaybarIntent.SignInGateOpened
            ExpandedPlaybarAction.ResetSignInGateAction
        }
        16 -> ExpandedPlaybarAction.CastAction((p1 as ExpandedPlaybarIntent.CastButtonClicked).isEnabled)
        17 -> ExpandedPlaybarAction.RestartLiveAction((p1 as ExpandedPlaybarIntent.LiveRestartClicked).isInLiveRestart)
        18 -> ExpandedPlaybarAction.UpdatePlaybackSpeed((p1 as ExpandedPlaybarIntent.PlaybackSpeedSelected).newPlaybackSpeed)
        19 -> {
            p1 as ExpandedPlaybarIntent.BackToLiveClicked
            ExpandedPlaybarAction.ResumeLiveAction
        }
        20 -> {
            p1 as ExpandedPlaybarIntent.CollapseButtonClicked
            ExpandedPlaybarAction.ClosePlaybarAction
        }
        21 -> ExpandedPlaybarAction.PlayAction((p1 as ExpandedPlaybarIntent.PlayClicked).currentPosition)
        22 -> {
            p1 as ExpandedPlaybarIntent.SeekForwardClicked
            ExpandedPlaybarAction.SeekForwardAction
        }
        23 -> ExpandedPlaybarAction.SeekBackwardAction((p1 as ExpandedPlaybarIntent.SeekBackwardClicked).currentPosition)
        24 -> {
            p1 as ExpandedPlaybarIntent.SleepTimerClicked
            ExpandedPlaybarAction.SleepTimerAction
        }
        25 -> {
            p1 as ExpandedPlaybarIntent.HDButtonClicked
            ExpandedPlaybarAction.ToggleHDAction
        }
        // Both slider kinds pass the same position field on, to seek values while dragging and to
        // stream progress on completion.
        26 -> ExpandedPlaybarAction.UpdateSeekValues((p1 as ExpandedPlaybarIntent.SliderChanged).position)
        27 -> ExpandedPlaybarAction.UpdateStreamProgress((p1 as ExpandedPlaybarIntent.SliderComplete).position)
        28 -> {
            p1 as ExpandedPlaybarIntent.SkipTrackClicked
            ExpandedPlaybarAction.SkipTrackAction
        }
        else -> p1 as ExpandedPlaybarState
    }
}
