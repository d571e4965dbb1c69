/*
 * Adapts one object to many unrelated callback interfaces by holding three untyped values and a
 * kind byte. Each override casts first, second and third to the types it needs and forwards them,
 * with its own argument, to the real work. Only the RxJava 2 Observable and the Completable
 * subscribe overloads read kind, and there it picks the branch. All fields are read-only, but the
 * slots must match the interface the instance is used through, or a cast fails when the callback
 * fires.
 */
package unnamed

import android.app.Activity

import androidx.core.os.CancellationSignal
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.Transition

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.ui.signin.SignInCallback
import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import com.global.collapsed.impl.domain.HandleSkipClickUseCase
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.impl.notification.StreamMetadataUtilsImpl
import com.global.myradio.models.MyRadioTrackInfo
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInBrandSelectorAction
import com.global.notification.push.optin.PushOptinInteractor
import com.global.playback.api.streams.StreamInfo
import com.global.user.domain.AccountRequest
import com.global.user.gigya.GigyaEmailSignUpHandler
import com.global.user.gigya.GigyaEmailSignUpRegisterCallback
import com.global.user.gigya.GigyaSetAccountInfoHandler
import com.global.user.gigya.GigyaSignUpErrorMapper
import com.global.user.gigya.GigyaUpdateUserAccountDetailsCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.ObservableOnSubscribe
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import rx.Observable
import rx.Scheduler

/**
 * The slots have no fixed meaning; each override reads them by position with its own casts.
 */
class DispatchingAdapter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) :
    IWebViewClientStateListener,
    Continuation<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.e>,
    SuccessContinuation<Any?, Any?>,
    CancellationSignal.OnCancelListener,
    SingleOnSubscribe<Any?>,
    ObservableOnSubscribe<Any?>,
    CompletableOnSubscribe,
    ListenerSet.Event<Any?>,
    Consumer<Any?>,
    Observable.Transformer<Any?, Any?>,
    MaybeOnSubscribe<Any?>,
    io.reactivex.rxjava3.core.ObservableOnSubscribe<Any?> {

    override fun onPageFinished() {
        // The slots go in the order wrapper, manager, activity; a wrong slot type throws here when
        // the callback fires, not at construction.
        BrazeInAppMessageManager.r(first as IInAppMessageViewWrapper,
            second as BrazeInAppMessageManager,
            third as Activity)
    }

    /**
     * Returns one entry per track index, pairing index i with formatSupports[i] and the shared
     * parameters and strings. A group of length 3 gives entries 0, 1 and 2, and an empty group
     * gives an empty list. A formatSupports shorter than the group makes the indexing throw.
     */
    override fun g(trackGroup: TrackGroup, formatSupports: IntArray, rendererIndex: Int): ImmutableList<DefaultTrackSelector.e> {
        val parameters = first as androidx.media3.exoplayer.trackselection.c
        val firstValue = second as String?
        val secondValue = third as String?
        val builder = ImmutableList.builder<DefaultTrackSelector.e>()
        for (trackIndex in 0 until trackGroup.length) {
            builder.add(DefaultTrackSelector.e(
                rendererIndex,
                trackGroup,
                trackIndex,
                parameters,
                formatSupports[trackIndex],
                firstValue,
                secondValue))
        }
        return builder.build()
    }

    /**
     * Only the dispatcher's windowIndex is used, and the period id may be null.
     */
    override fun accept(t1: Any?) {
        (t1 as MediaSourceEventListener)
            .z((first as MediaSourceEventListener.EventDispatcher).windowIndex,
                second as MediaSource.MediaPeriodId?,
                third as LoadEventData)
    }

    override fun call(t: Observable<Any?>): Observable<Any?> {
        // switchMap drops the previous inner observable whenever upstream emits again, so only the
        // mapping built for the latest item keeps emitting.
        return t
            .switchMap<Any?>(DispatchingFunc(21.toByte(), ActionRouter2(
                first as Function1<*, *>,
                second as TimeUnit,
                third as Scheduler,
                12.toByte())))
    }

    /**
     * The value in third must be a non-null Int, because the cast throws on null.
     */
    override fun invoke(t: Any?) {
        val oldPosition = (first as androidx.media3.session.f0.b).a
        val newPosition = (second as androidx.media3.session.f0.b).a
        val reason = third as Int
        (t as Player.Listener).onPositionDiscontinuity(
            oldPosition.c.a,
            newPosition.c.a,
            reason)
    }

    /**
     * A non-null first Runnable runs alone and the transition is left untouched. Only when first
     * is null is the transition cancelled and then third run.
     */
    override fun a() {
        val cancelAction = first as Runnable?
        if (cancelAction == null) {
            (second as Transition).cancel()
            (third as Runnable).run()
            return
        }
        cancelAction.run()
    }

    /**
     * The eventStore call always comes before the workScheduler call, and the critical section's
     * result is always null.
     */
    override fun execute(): Any? {
        val scheduler = first as TransportScheduler
        val transportContext = second as TransportContext
        val event = third as EventInternal
        scheduler.eventStore.e2(transportContext, event)
        scheduler.workScheduler.a(transportContext, 1)
        return null
    }

    /**
     * The continuation input must be a non-null String and is passed last to b, whose Task
     * continues the chain.
     */
    override fun i(o: Any?): Task<Any?> {
        return FirebaseMessaging.b(
            first as FirebaseMessaging,
            second as String,
            third as StoredToken,
            o as String
        )
    }

    /**
     * On success the result is copied into the sink, and on failure with an exception the
     * exception is copied. A task with neither reaches getAndSet, which is evaluated only then.
     * The first such call just flips the flag to true, and a later one finds it already true and
     * sets null on the owner's taskSource. The returned task is always already complete with null.
     */
    override fun n(task: Task<Any?>): Any? {
        val taskCompletionSource = first as ResultSink<Any?>
        val gmsCoreFlag = second as AtomicBoolean
        val rpcHelper = third as RpcHelper
        when {
            task.isSuccessful -> taskCompletionSource.setResult(
                task.result)
            task.exception != null -> taskCompletionSource.setException(
                task.exception!!)
            gmsCoreFlag.getAndSet(true) -> rpcHelper.owner.taskSource.trySetResult(null)
        }
        return TaskUtils.forResult(null)
    }

    /**
     * Kind 7 updates account details from the second value to the third; any other kind saves push
     * opt-in preferences.
     */
    override fun subscribe(t: io.reactivex.ObservableEmitter<Any?>) {
        when (kind.toInt()) {
            7 -> {
                val handler = first as GigyaSetAccountInfoHandler
                handler.updateUserAccountDetails(
                    second as UserAccountDetails,
                    third as UserAccountDetails,
                    GigyaUpdateUserAccountDetailsCallback(handler, t))
            }
            else -> {
                val action = first as PushOptInBrandSelectorAction.SavePreferencesAction
                val interactor = second as PushOptinInteractor
                val analytics = third as NotificationsAnalytics
                var observable: io.reactivex.Observable<Any?> = io.reactivex.Observable.empty()
                for (item in action.brandList) {
                    // Each brand's request is merged in with the subscribed or unsubscribed
                    // analytics transformer, chosen by its enabled flag. An empty brand list
                    // merges nothing.
                    observable = observable.mergeWith(
                        interactor.sendBrandNotificationOptedIn(item.brandData, item.enabled)
                        .compose(
                            if (item.enabled) analytics.notificationSubscribedPrompt(
                                item.brandData.id, item.brandData.title)
                            else analytics.notificationUnsubscribedPrompt(
                                item.brandData.id, item.brandData.title)))
                }
                // take ends the stream after one item per brand, even if a source keeps emitting.
                // With three brands the stream finishes on the third item; with none it finishes
                // at once.
                val limited = observable.take(action.brandList.size.toLong())
                // Items go through the byte-0 handler, and SavePreferencesCompletion runs when the
                // taken stream completes.
                val completing = limited.map(DispatchingMapper(OptInEmitterHandler(t, 0.toByte()), 10.toByte()))
                    .doOnComplete(SavePreferencesCompletion(action, interactor, t))
                // An error becomes an ordinary item through the byte-1 handler, so the stream does
                // not end with onError. The emitter is reached only through the handlers and the
                // completion action.
                completing.onErrorReturn(DispatchingMapper(OptInEmitterHandler(t, 1.toByte()), 11.toByte()))
                    .subscribe()
            }
        }
    }

    /**
     * Email and password are converted with toString. This method never signals the emitter
     * itself; both callbacks hold it.
     */
    override fun subscribe(e: SingleEmitter<Any?>) {
        val handler = first as GigyaEmailSignUpHandler
        val request = second as AccountRequest
        val params = third as Map<String, String>
        val email = request.email.toString()
        val password = request.password.toString()
        val emitterCallback = EmitterCallback(e, 0.toByte())
        val errorMapper = GigyaSignUpErrorMapper(e, handler)
        handler.gigyaApi.register(email, password, params,
            GigyaEmailSignUpRegisterCallback(emitterCallback, errorMapper, handler))
    }

    /**
     * SignInCallback receives the emitter, so this method never signals it directly.
     */
    override fun subscribe(e: MaybeEmitter<Any?>) {
        (first as EmailSignInUseCase).invoke(
            second as String,
            third as String,
            SignInCallback(e))
    }

    override fun subscribe(e: CompletableEmitter) {
        when (kind.toInt()) {
            8 -> {
                val playbackState = first as StreamStatus.State?
                val streamIdentifier = second as StreamIdentifier
                val streamMultiplexer = (third as HandlePlaybackClickUseCase).streamMultiplexer
                // For kind 8, a null state is treated like STOPPED and starts playback of a new
                // StreamInfo built from the identifier. Any other state resumes.
                if (playbackState != StreamStatus.State.STOPPED && playbackState != null) {
                    streamMultiplexer.resume()
                } else {
                    val streamInfo = StreamInfo(streamIdentifier)
                    streamMultiplexer.play(streamInfo)
                }
            }
            else -> with(first as Tracklist) {
                with(second as HandleSkipClickUseCase) {
                    // currentTrack must be a MyRadioTrackInfo or the cast throws; the brand may be
                    // null and is passed on as is.
                    val internalStreamInfo = currentTrack as MyRadioTrackInfo
                    myRadioAnalytics.skipPressed(
                        third as BrandData?,
                        internalStreamInfo.trackId,
                        internalStreamInfo.title,
                        internalStreamInfo.artist)
                }
            }
        }
        // Runs right after either branch returns, without waiting on anything the branch started.
        // An exception thrown earlier means this line is never reached.
        e.onComplete()
    }

    /**
     * Emits one value at once: the metadata combined with what resolveOrFetch returns. The
     * callback also receives the emitter, and this method never completes it.
     */
    override fun subscribe(e: ObservableEmitter<Any?>) {
        val metadataUtils = first as StreamMetadataUtilsImpl
        val lookupKey = second as String
        val metadata = third as StreamMetadata
        e.onNext(StreamMetadataUtilsImpl.applyResolved(
            metadata,
            metadataUtils.resolver.resolveOrFetch(lookupKey, ResolvedMetadataCallback(e, metadataUtils, metadata))))
    }
}
