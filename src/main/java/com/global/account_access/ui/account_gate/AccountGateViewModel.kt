/*
 * Sets up the account gate screen's view model on the shared MVI base class. The starting state
 * carries the sign-in origin and whether the "maybe later" option shows. LoadPageIntent is passed
 * as the initial intent. Actions are handled by a processor built from the config interactor,
 * analytics and the location-permission use case.
 */
package com.global.account_access.ui.account_gate

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.user.utils.SignInGateManager

/**
 * isMaybeLaterVisible is the inverse of isHardGateEnabled, so a hard gate hides "maybe later".
 * Only origin and globalConfigInteractor are kept as properties; the other inputs are read just
 * while the base class arguments are built.
 */
class AccountGateViewModel(
    val origin: SignInGateOrigin,
    private val globalConfigInteractor: GlobalConfigInteractor,
    signInGateManager: SignInGateManager,
    analytics: AccountAccessAnalytics,
    shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
) : BaseMviViewModel<AccountGateState, AccountGateIntent, AccountGateAction, AccountGateSideEffects>(
    initialState = AccountGateState(
        sourceOrigin = origin,
        isMaybeLaterVisible = !signInGateManager.isHardGateEnabled,
    ),
    initialIntent = AccountGateIntent.LoadPageIntent,
    builderFunc = accountGateActionProcessor(
        globalConfigInteractor = globalConfigInteractor,
        analytics = analytics,
        shouldShowLocationPermissionUseCase = shouldShowLocationPermissionUseCase,
    )
)
