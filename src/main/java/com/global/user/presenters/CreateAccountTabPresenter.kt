/*
 * Builds the MVI presenter for the create-account tab. It starts from
 * CreateAccountTabState.DEFAULT_STATE and fires GetReasonsIntent as its initial intent, so the
 * reasons load without any user input. All intent handling, actions and effects come from the
 * processor that createProcessor builds out of the constructor's collaborators. The class declares
 * no members of its own.
 */
package com.global.user.presenters

import com.global.core.IResourceProvider
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi.BaseMviPresenter
import com.global.user.UserAnalytics
import com.global.user.utils.SignInGateManager
import com.global.user.views.signin.CreateAccountTabFragment

/**
 * getSignInGateState and getOrigin are handed on as functions, not read here, so their values are
 * taken only when the processor calls them. createProcessor receives getOrigin before
 * getSignInGateState, the reverse of the constructor order.
 */
internal class CreateAccountTabPresenter(
    private val getSignInGateState: () -> SignInGateManager.SignInGateState,
    private val getOrigin: () -> SignInGateOrigin?,
    private val signInGateManager: SignInGateManager,
    private val resourceProvider: IResourceProvider,
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val analytics: UserAnalytics,
    private val schedulersProvider: SchedulerProvider
) : BaseMviPresenter<CreateAccountTabFragment, CreateAccountTabState, CreateAccountTabIntent, CreateAccountTabAction>(
    initialState = CreateAccountTabState.DEFAULT_STATE,
    initialIntent = CreateAccountTabIntent.GetReasonsIntent,
    builderFunc = createProcessor(
        getOrigin,
        getSignInGateState,
        signInGateManager,
        resourceProvider,
        globalConfigInteractor,
        analytics,
        schedulersProvider
    )
)
