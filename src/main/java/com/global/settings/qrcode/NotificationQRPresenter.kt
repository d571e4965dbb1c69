/*
 * Every intent resolves to FetchQRCodeAction, whose processor runs the interactor on the
 * background scheduler. It emits reducers rather than states: first a loading message, then either
 * the success message with the code text and bitmap or, on failure, the error message. Results are
 * observed on the main scheduler.
 */
package com.global.settings.qrcode

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView

/** Creates the QR code when the screen opens; tapping the code creates it again. */
class NotificationQRPresenter(
    interactor: NotificationQRInteractor,
    schedulerProvider: SchedulerProvider,
) : BaseMviPresenter<MviView<NotificationQRIntent, NotificationQRState>, NotificationQRState, NotificationQRIntent, NotificationQRAction>(
    initialState = NotificationQRState(),
    initialIntent = NotificationQRIntent.InitialIntent,
    builderFunc = { core ->
        core.intentResolvers {
            core.run {
                // InitialIntent is the presenter's initialIntent, so it starts the first fetch
                // without any user action.
                resolver<NotificationQRIntent.InitialIntent> { NotificationQRAction.FetchQRCodeAction }
                resolver<NotificationQRIntent.FetchQRCodeIntent> { NotificationQRAction.FetchQRCodeAction }
                resolver<NotificationQRIntent.QRCodeClickedIntent> { NotificationQRAction.FetchQRCodeAction }
            }
        }
        core.applyRxProcessor<NotificationQRAction.FetchQRCodeAction> { _, _ ->
            interactor.getQRCode()
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .map { (qrCode, bitmap) ->
                    val reducer: (NotificationQRState) -> NotificationQRState =
                        { it.copy(message = QRCodeState.SUCCESS.message, qrCode = qrCode, bitmap = bitmap) }
                    // Returning a function instead of a state lets the change apply to whatever
                    // the state is when the result arrives.
                    reducer
                }
                .onErrorReturn { { state: NotificationQRState -> state.copy(message = QRCodeState.ERROR.message) } }
                .toObservable()
                .startWithItem { it.copy(message = QRCodeState.LOADING.message) }
        }
    },
)
