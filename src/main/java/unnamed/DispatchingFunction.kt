/*
 * Dispatches one function object to many small, unrelated operations, chosen by opId, with payload
 * captured at construction and p1 supplied on each call. Every branch casts payload and p1 to the
 * exact types it expects, so an instance built with a mismatched opId and payload fails with
 * ClassCastException only when invoked. Branches with nothing to return yield Unit, and opIds 21
 * and 22 return the payload as is. Branches 5 and 6 work as a pair: branch 5 builds a gradient
 * brush and hands it to a new instance with opId 6, which later draws it.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.media3.ui.PlayerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.models.IBrazeLocation
import com.braze.ui.UserJavascriptInterfaceBase
import com.global.core.tracks.adapters.TracklistAdapter
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.navigation.links.VideoLink
import com.global.playback.TrackDetailsModelProvider
import com.global.settings.text_size.ui.TextSizeViewModel
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.data.TopicSelection
import com.global.topic_selector.ui.TopicSelectorReducer
import com.global.ui_components.appbar.`TopAppBarKt$TopAppBarLibraryIcon_FNF3uiM$lambda$5$0$$inlined$onDispose$1`
import com.global.user.UserAnalytics
import com.global.user.gigya.SocialProvider
import com.global.user.ui.account_details.UserAccountDetailsPresenter
import com.global.videos.ui.video_detail.VideoDetailFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DispatchingFunction(val opId: Byte, val payload: Any?) : (Any?) -> Any? {
    /**
     * opId is a Byte compared by its Int value, so any value below 0 or above 23 reaches the final
     * else branch.
     */
    override fun invoke(p1: Any?): Any? = when (opId.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (p1 as (ViewportState) -> Any?).invoke(payload as ViewportState)
            // Whatever the callback returns is discarded, so this branch always yields Unit.
            Unit
        }
        1 -> (payload as TextFieldCoreModifierNode).let { modifier ->
            val coordinates = p1 as LayoutCoordinates
            // When the node holds no ActionModeOptions the Default options are used, and
            // checkNotNull throws IllegalStateException if modifier.s.e() returns null.
            ContextMenuModifiers.relativeTo((modifier.u.y.value as ActionModeOptions?) ?: ActionModeOptions.Default, checkNotNull(modifier.s.e()), coordinates)
        }
        2 -> (payload as () -> Iterable<MimeType>).let { predicate ->
            val clipDescription = (p1 as ClipboardContent).event.clipDescription
            // If the clip has no description, only the Wildcard type can match, and an empty
            // iterable gives false.
            predicate.invoke().any { it == MimeType.Wildcard || clipDescription?.hasMimeType(it.value) == true }
        }
        3 -> (payload as androidx.compose.foundation.text.p).let { state ->
            val delta = p1 as Float
            // Keeps the new offset within 0..state.b
            state.a.run {
                // For example, with a current value of 5, an upper bound of 10 and a delta of 8,
                // newValue is 13, so the applied delta becomes 5 and the stored value becomes 10.
                var constrainedDelta = delta
                val newValue = floatValue() + delta
                if (newValue > state.b.floatValue()) {
                    constrainedDelta = state.b.floatValue() - floatValue()
                } else if (newValue < 0f) {
                    constrainedDelta = -floatValue()
                }
                setFloatValue(floatValue() + constrainedDelta)
                // The returned value is the delta actually applied, not the one requested, so
                // callers can see how much was consumed.
                return@run constrainedDelta
            }
        }
        4 -> {
            (payload as TextSizeViewModel).handleIntent(TextSizeViewModel.Intent.OnSizeChanged(p1 as Int))
            Unit
        }
        // Only the first four pairs are used, and each must be non-null: the first element is read
        // as the float offset and the second as the color.
        5 -> (payload as Array<Pair<*, *>>).let { colorStops ->
            val stops = colorStops.copyOf(4)
            // Two floats (1.0, 0.0) packed into one long
            val origin = (java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
            val colors = ArrayList<Color2>(stops.size)
            for (stop in stops) {
                colors.add(stop!!.second as Color2)
            }
            val offsets = ArrayList<Float>(stops.size)
            for (stop in stops) {
                offsets.add((stop!!.first as Number).toFloat())
            }
            // The brush is drawn later through a new instance with opId 6, which receives it as
            // its payload.
            val brush = GradientBrush(colors, offsets, origin, Float.POSITIVE_INFINITY, 0)
            (p1 as ContentDrawScope2).onDraw(CachedDraw(DispatchingFunction(6, brush), 6))
        }
        6 -> (payload as GradientBrush).let {
            val colorStops = it
            // Paints the brush from branch 5 into the DrawScope passed at draw time.
            DrawScope.P1(p1 as DrawScope, colorStops, 0L, 0L, 0f, null, null, 0, 126)
            Unit
        }
        7 -> `TopAppBarKt$TopAppBarLibraryIcon_FNF3uiM$lambda$5$0$$inlined$onDispose$1`(payload as CompositeDisposable)
        8 -> (payload as TopicSelection).let { state ->
            TopicSelectorReducer.buildContentState(p1 as Lce, state.selected, state.unselected, state.defaultOrder)
        }
        9 -> (payload as TopicSelectorAnalytics).let { topicSelectorAnalytics ->
            topicSelectorAnalytics.logTopicSelectionScreen()
            // The analytics event is logged on every call to this branch, before the reducer is
            // returned.
            identityComposeReducer()
        }
        10 -> (payload as TrackDetailsModelProvider).let {
            it.apiFactory.createTrackApi((p1 as LocalizationDetailsDTO).features.radio.trackApiUrl)
        }
        11 -> TracklistAdapter.onTrack(payload as TracklistAdapter, p1 as ITrackInfo)
        // The cast throws if the predicate returns anything other than a Boolean.
        12 -> (payload as FilterHolder).predicate.invoke(p1 as ItemPredicate) as Boolean
        13 -> TransitionDisposable(payload as Transition<*>)
        14 -> ModifierStateNode(payload as ModifierState)
        15 -> {
            // The three descriptor values are written in the order first, second, third, under
            // those keys.
            val descriptor = payload as TripleDescriptor
            (p1 as DescriptorWriter).apply {
                DescriptorWriter.value(this, "first", descriptor.first.getDescriptor())
                DescriptorWriter.value(this, "second", descriptor.second.getDescriptor())
                DescriptorWriter.value(this, "third", descriptor.third.getDescriptor())
            }
            Unit
        }
        16 -> {
            val userAccountDetails = p1 as UserAccountDetails
            (payload as UserAccountDetailsPresenter).let { presenter ->
                presenter.accountDetails = userAccountDetails
                // With no attached view, the new details are only stored, and the form and loading
                // state stay unchanged.
                presenter.view?.let {
                    presenter.updateForm(it.getFormData(), presenter.accountDetails)
                    it.setLoading(false)
                    val details = presenter.accountDetails
                    // Account modification buttons are shown only when the login provider equals
                    // the LOCAL provider's value.
                    it.setAccountModificationButtonsVisibilities(details.loginProvider == SocialProvider.LOCAL.getGigyaValue())
                }
                Unit
            }
        }
        17 -> {
            (payload as UserAnalytics.Impl).let { analytics ->
                analytics.logger.logLegacyEvent("profile_finalisation_incomplete")
            }
            Unit
        }
        18 -> UserJavascriptInterfaceBase.C(payload as Gender, p1 as BrazeUser)
        19 -> {
            // Unlike branch 20, this branch reads the navigator from the fragment at call time
            // instead of receiving it directly.
            val it = p1 as VideoLink
            val competition = payload as VideoDetailFragment
            (competition.navigator.value).navigate(it)
            Unit
        }
        20 -> {
            val videoLink = p1 as VideoLink
            val iNavigator = payload as INavigator
            iNavigator.navigate(videoLink)
            Unit
        }
        // Branches 21 and 22 ignore p1 and return the captured view.
        21 -> payload as PlayerView
        22 -> payload as SwipeRefreshLayout
        23 -> com.braze.managers.p.a(payload as com.braze.managers.p, p1 as IBrazeLocation)
        else -> com.braze.storage.u3.a(payload as com.braze.storage.u3, p1 as String)
    }
}
