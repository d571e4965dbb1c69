package com.global.car

import com.global.car.data.root.GetRootsUseCaseImpl
import com.global.car.domain.common.BrowserRepository
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.media.ResourceToUriConverter
import unnamed.DependencyScope
import unnamed.ParametersHolder

class GetRootsUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, GetRootsUseCaseImpl> {

    /**
     * BrowserRepository is requested by its interface type, so the binding in the scope decides
     * which implementation is used. _parameters is never read.
     */
    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): GetRootsUseCaseImpl {
        val browserRepository: BrowserRepository = _scope.get(null, BrowserRepository::class, null)
        val resourceToUriConverter: ResourceToUriConverter = _scope.get(null, ResourceToUriConverter::class, null)
        val expressionEvaluator: ExpressionEvaluator = _scope.get(null, ExpressionEvaluator::class, null)

        // The arguments are positional, so they must keep the constructor's parameter order.
        return GetRootsUseCaseImpl(
            browserRepository,
            resourceToUriConverter,
            expressionEvaluator
        )
    }
}
