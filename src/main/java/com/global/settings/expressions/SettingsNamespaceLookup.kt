package com.global.settings.expressions

import com.global.expressions.api.domain.NamespaceLookup
import com.global.playback.api.domain.IsHdEnabledUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/**
 * Expression variables of the settings namespace. The HD radio setting is the only setting this
 * lookup is given, so every variable of the namespace reads it.
 */
class SettingsNamespaceLookup(private val isHdEnabledUseCase: IsHdEnabledUseCase) : NamespaceLookup() {

    override fun lookupVariable(variableName: String): Boolean = isHdEnabledUseCase()

    override fun lookupVariableFlow(variableName: String): Flow<Boolean> = isHdEnabledUseCase.observable.asFlow()
}
