/*
 * Koin definition that returns a new ChipSetAnimatorImpl on each invoke. It resolves nothing from
 * the scope.
 */
package com.global.layout

import com.global.layout.chips.ChipSetAnimatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChipSetAnimatorImplDefinition : Function2<Scope, ParametersHolder, ChipSetAnimatorImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChipSetAnimatorImpl {
        return ChipSetAnimatorImpl()
    }
}
