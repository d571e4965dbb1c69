/*
 * Registers the in-app review launcher in the root scope as a factory, so each lookup builds a new
 * launcher with its own review manager.
 */
package com.global.in_app_review.impl

import android.content.Context
import com.global.analytics.api.AnalyticsLogger
import com.global.in_app_review.api.InAppReviewLauncher
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.dsl.bind
import org.koin.core.definition.KoinDefinition
import unnamed.CoreQualifiers
import org.koin.core.module.Module
import org.koin.core.scope.Scope as DependencyScope
import unnamed.FactoryRegistration
import org.koin.core.parameter.ParametersHolder

public val inAppReviewModule: Module = Module(false).also { module ->
    val definition: (DependencyScope, ParametersHolder) -> InAppReviewLauncherImpl = { scope, _ ->
        val context = scope.get<Any?>(Context::class, null, null)
        val logger = scope.get<Any?>(AnalyticsLogger::class, null, null) as AnalyticsLogger
        InAppReviewLauncherImpl(context as Context, logger)
    }
    // Context and AnalyticsLogger are resolved, without qualifier or parameters, each time the
    // launcher is requested rather than when the module loads.
    val factory = FactoryRegistration.register(
        BeanDefinition(CoreQualifiers.rootScopeQualifier, InAppReviewLauncherImpl::class, null,
                       definition, Kind.Factory, emptyList()),
        module
    )
    // Binding to the interface lets callers ask for InAppReviewLauncher and receive this
    // implementation.
    KoinDefinition(module, factory).bind(InAppReviewLauncher::class)
}
