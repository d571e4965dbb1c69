/*
 * Creates a GetRootsUseCaseImpl from a browser repository, a resource-to-URI converter and an
 * expression evaluator, serving carModule's GetRootsUseCase factory binding.
 */
package com.global.car

import com.global.car.data.root.GetRootsUseCaseImpl
import com.global.car.domain.common.BrowserRepository
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.media.ResourceToUriConverter
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetRootsUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, GetRootsUseCaseImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): GetRootsUseCaseImpl {
        // Each call builds a new BrowserRepositoryImpl through its own factory, backed by the
        // BrowserApi of the shared CarApi.
        val browserRepository: BrowserRepository = _scope.get(BrowserRepository::class)
        val resourceToUriConverter: ResourceToUriConverter = _scope.get(ResourceToUriConverter::class)
        val expressionEvaluator: ExpressionEvaluator = _scope.get(ExpressionEvaluator::class)

        // The order matches the constructor parameters.
        return GetRootsUseCaseImpl(
            browserRepository,
            resourceToUriConverter,
            expressionEvaluator
        )
    }
}
