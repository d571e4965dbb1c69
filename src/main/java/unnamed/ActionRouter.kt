/*
 * Runs one of ten fixed behaviours, or a fallback, chosen by caseIndex, using the four values
 * captured at construction plus the call argument. Each branch casts the captures to the types it
 * needs, so a router built with a caseIndex that does not match its captures fails with
 * ClassCastException when invoked. The branches cover presenter setup, starting a text input
 * session, adding to a set with a disposable, social login details, a capped preference store
 * update, prefetch setup, animated scrolling, back-stack navigation, slider index tracking and a
 * dispose callback.
 */
package unnamed

import android.os.Bundle

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.navigation.NavDestination

import com.gigya.android.sdk.account.models.Profile
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.MviCore
import com.global.user.UserAnalytics
import com.global.user.gigya.GigyaExtraInfo
import com.global.user.gigya.SocialProvider
import com.global.user.interactors.UserAccountInteractor
import com.global.user.social.GigyaSocialLoginHandler
import com.global.user.social.`GigyaSocialLoginHandler$addMissingDetails$1`
import com.global.user.social.ISocialSignInListener
import com.global.user.ui.additional_data.`AdditionalDataPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.user.ui.additional_data.`AdditionalDataPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.user.ui.additional_data.`AdditionalDataPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.video_detail.`VideoDetailScreenKt$VideoDetailContent$lambda$5$0$$inlined$onDispose$1`

import kotlin.jvm.internal.Ref

/**
 * Shared function object: [caseIndex] selects which of the captured behaviours runs.
 */
class ActionRouter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Byte
) : Function1<Any?, Any?> {

    /**
     * Only branches 0, 3, 4, 6, 7, 8 and the fallback read p1, and the other branches ignore it.
     * The result is Unit, null or an object built by the branch, depending on caseIndex.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val interactor = first as UserAccountInteractor
                val schedulerProvider = second as SchedulerProvider
                val userAnalytics = third as UserAnalytics
                val messageBus = fourth as IMessageBus
                val core = p1 as MviCore<Any?, Any?>
                // Each resolver factory is registered just before the processor with the same
                // position, so the three resolver and processor pairs reach core in the order 0,
                // 1, 2.
                core.registerIntentResolvers(IntentResolverFactory(core, 0.toByte()))
                val firstProcessor = SwitchingLambda3(interactor, schedulerProvider, 0.toByte())
                core.processorStreamList.add(`AdditionalDataPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, firstProcessor))
                core.registerIntentResolvers(IntentResolverFactory(core, 1.toByte()))
                val secondProcessor = SwitchingFunction(core, userAnalytics, 2.toByte())
                core.processorStreamList.add(`AdditionalDataPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2`(core, secondProcessor))
                core.registerIntentResolvers(IntentResolverFactory(core, 2.toByte()))
                // The third processor takes core plus all four captures, and it is the only one of
                // the three that receives the message bus.
                val thirdProcessor = MultiFunction(interactor, core, schedulerProvider, userAnalytics, messageBus)
                core.processorStreamList.add(`AdditionalDataPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3`(core, thirdProcessor))
                Unit
            }
            1 -> {
                val stateHolder = first as StateHolder
                val textInputHolder = second as TextInputServiceHolder
                val textFieldValue = third as TextFieldValue
                val inputService = fourth as androidx.compose.ui.text.input.a_2
                // When the holder is not focused, no session is started, yet the same empty result
                // is still returned.
                if (stateHolder.isFocused()) {
                    val delegateCompanion = androidx.compose.foundation.text.m.a
                    val processor = stateHolder.processor
                    val onValueChange = stateHolder.onValueChange
                    val onImeAction = stateHolder.onImeAction
                    // The edit callback is built before the session exists, so it gets the ref and
                    // can see the session only after ref.element is filled in below.
                    val ref = Ref.ObjectRef<InputSession>()
                    val editCallback = EditCommandCallback(processor, onValueChange, ref, 21.toByte())
                    val platformService = textInputHolder.platformInputService
                    platformService.c(textFieldValue, inputService, editCallback, onImeAction)
                    // The new session is stored in three places: the holder's current session, the
                    // ref read by the edit callback, and the state holder.
                    val session = InputSession(textInputHolder, platformService)
                    textInputHolder.currentSession.set(session)
                    ref.element = session
                    stateHolder.inputSession = session
                }
                EmptyDisposableResult()
            }
            2 -> {
                val set = first as MutableSet<Any?>
                val item = second
                val setCopy = third as MutableSet<Any?>
                val state = fourth as MutableState<Any?>
                // The item is added right away, and the returned disposable keeps the set, the
                // item, the copy and the state.
                set.add(item)
                SetEntryDisposable(set, item, setCopy, state)
            }
            3 -> {
                val handler = first as GigyaSocialLoginHandler
                val sessionToken = second as String
                val listener = third as ISocialSignInListener
                val provider = fourth as SocialProvider
                val profile = p1 as Profile
                val logger = GigyaSocialLoginHandler.logger
                val map = LinkedHashMap<String, String>()
                val gender = profile.getGender()
                // A null or blank gender adds a placeholder entry to the extra info map, and a
                // present gender adds nothing.
                if (gender == null || gender.isBlank()) {
                    map.put("gender", "u")
                }
                val info = GigyaExtraInfo(sessionToken, provider, map)
                val email = profile.getEmail()
                // With a non-blank email, the missing info goes to the account manager along with
                // a wrapper that holds the handler and the listener. Without one, the listener is
                // asked for an email using the same info.
                if (email != null && !email.isBlank()) {
                    handler.accountManager.provideMissingInfo(info, `GigyaSocialLoginHandler$addMissingDetails$1`(handler, listener))
                } else {
                    listener.onRequireEmail(info)
                }
                Unit
            }
            4 -> {
                val holder = first as DailyEntryStore
                val key = second as String
                val value = third as String
                val storeKey = fourth as PreferenceStore.Key
                val store = p1 as MutablePreferenceStore
                val sentinel = DailyEntryStore.DEFAULT_KEY
                val zero = 0L
                // When key matches the last stored key, the count is left alone. Only if the entry
                // found for key has a different name is the value removed and key added back to
                // the set under storeKey.
                if ((PreferenceReader.getOrDefault(store, DailyEntryStore.LAST_VALUE_KEY, "") as String) == key) {
                    val existing = holder.findKeyFor(store, key)
                    if (existing != null && existing.name != value) {
                        // The removal and the set rewrite run under the holder lock, the same lock
                        // the trimming branch below uses.
                        synchronized(holder) {
                            holder.removeValue(store, key)
                            val set = HashSet<Any?>(PreferenceReader.getOrDefault(store, storeKey, HashSet<Any?>()) as Collection<Any?>)
                            set.add(key)
                            store.putValue(storeKey, set)
                        }
                    }
                } else {
                    var countKey = DailyEntryStore.COUNT_KEY
                    // A missing count reads as 0. Example: with 29 stored, 29 + 1 equals 30, so
                    // the trim runs first, the count drops to 28, and it is written back as 29
                    // once key is added. Any other count skips the trim.
                    var count = PreferenceReader.getOrDefault(store, countKey, zero) as Long
                    // At the limit, the smallest stored value is dropped before adding a new one.
                    if (count + 1L == 30L) {
                        synchronized(holder) {
                            // The count is read again inside the lock, so the decrement starts
                            // from the latest stored value.
                            val currentCount = PreferenceReader.getOrDefault(store, countKey, zero) as Long
                            var keyName = ""
                            var set: Set<String> = HashSet<String>()
                            var oldest: String? = null
                            for (entry in store.asMap().entries) {
                                if (entry.value is Set<*>) {
                                    val valueSet = entry.value as Set<String>
                                    for (candidate in valueSet) {
                                        // Candidates are compared with String.compareTo, so the
                                        // smallest value is the lexicographically first one, and
                                        // on a tie the first one found is kept. keyName and set
                                        // follow whichever entry holds that value.
                                        if (oldest != null && oldest!!.compareTo(candidate) <= 0) continue
                                        keyName = (entry.key as PreferenceStore.Key).name
                                        oldest = candidate
                                        set = valueSet
                                    }
                                }
                            }
                            // The set is copied before the removal and written back whole under a
                            // string-set key built from keyName.
                            val trimmed = HashSet<String?>(set)
                            trimmed.remove(oldest)
                            store.putValue(PreferenceKeys.stringSetKey(keyName), trimmed)
                            countKey = DailyEntryStore.COUNT_KEY
                            count = currentCount - 1L
                            store.setValue(countKey, count)
                        }
                    }
                    val set = HashSet<Any?>(PreferenceReader.getOrDefault(store, storeKey, HashSet<Any?>()) as Collection<Any?>)
                    set.add(key)
                    store.putValue(storeKey, set)
                    // count is either the value read at the start or the decremented value from
                    // the trim, so the stored count goes up by one from that value.
                    store.putValue(countKey, count + 1L)
                    // Recording key as the last value sends an immediate repeat with the same key
                    // into the first branch, so the count does not grow.
                    store.setValue(DailyEntryStore.LAST_VALUE_KEY, key)
                }
                null
            }
            5 -> {
                val prefetchState = first as LazyLayoutPrefetchState
                val contentFactory = second as ItemContentFactory
                val subcompose = third as SubcomposeLayoutState
                val scheduler = fourth as PrefetchScheduler
                // Builds an object from the content factory, the subcompose state and the
                // scheduler, and stores it on prefetchState before the disposable is returned.
                prefetchState.d = androidx.compose.foundation.lazy.layout.r(contentFactory, subcompose, scheduler)
                PrefetchStateDisposable(prefetchState)
            }
            6 -> {
                val totalDelta = first as Ref.FloatRef
                val scroller = second as androidx.compose.foundation.gestures.g0
                val scope = third as NestedScrollScope
                val onConsumed = fourth as androidx.compose.foundation.gestures.h0
                val frame = p1 as AnimationFrame
                // totalDelta holds what has been applied so far, so only the new part of the
                // animated value is handled. Example: a value of 10 after a total of 4 gives a
                // delta of 6.
                val delta = (frame.valueState.value as Number).toFloat() - totalDelta.element
                if (!FloatUtils.isNearlyZero(delta)) {
                    // If delta minus the scroller call's result is not nearly zero, the animation
                    // is cancelled and the branch ends without adding to the total or calling
                    // onConsumed. Otherwise the whole delta is added, so the total becomes 10 in
                    // the example.
                    if (!FloatUtils.isNearlyZero(delta - scroller.e(scope, delta))) {
                        frame.cancelAnimation()
                        return Unit
                    } else {
                        totalDelta.element += delta
                    }
                }
                // onConsumed receives the running total on every frame not stopped above, and a
                // true result ends the animation.
                if (onConsumed.invoke(totalDelta.element) as Boolean) {
                    frame.cancelAnimation()
                }
                Unit
            }
            7 -> {
                val flag = first as Ref.BooleanRef
                val owner = second as NavigationController
                val destination = third as NavDestination
                val bundle = fourth as Bundle
                val entry = p1 as StackEntry
                val counter = NavigationController.entryCounter
                // The flag is set before the entry is added, so it is already true even if
                // addToBackStack throws.
                flag.element = true
                owner.addToBackStack(destination, bundle, entry, emptyList<Any?>())
                Unit
            }
            8 -> {
                val values = first as List<*>
                val callback = second as Function1<Int, Unit>
                val floatState = third as MutableFloatState
                val intState = fourth as MutableIntState
                val floatValue = p1 as Float
                floatState.s(floatValue)
                // Clamping keeps the index inside values. Example: with three values, an input
                // that rounds to 3 is clamped to 2.
                val index = NumberUtils.roundToInt(floatValue).coerceIn(0, ListUtils.lastIndex(values))
                // The callback runs only when the index differs from the one read from intState,
                // so movement within one index does not call it again.
                if (index != intState.g()) {
                    intState.m(index)
                    callback.invoke(index)
                }
                Unit
            }
            9 -> {
                val onIntent = first as Function1<Any?, Unit>
                val player = second as VideoPlayer
                val isPlaying = third as State<Boolean>
                val wasPlaying = fourth as MutableState<Boolean?>
                // This branch only builds the object and hands it the four captures unchanged.
                `VideoDetailScreenKt$VideoDetailContent$lambda$5$0$$inlined$onDispose$1`(onIntent, player, isPlaying, wasPlaying)
            }
            else -> com.braze.models.h.a(
                first as com.braze.managers.m0,
                second as com.braze.storage.ICardStorageProvider,
                third as com.braze.analytics.b,
                fourth as org.json.JSONArray,
                p1
            )
        }
    }
}
