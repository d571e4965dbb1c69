package com.global.in_app_review.impl

import android.content.Context
import com.global.analytics.api.AnalyticsLogger
import com.global.in_app_review.api.InAppReviewLauncher
import org.koin.core.definition.Kind
import unnamed.BeanDefinition
import unnamed.BindingExtensions
import unnamed.BindingReference
import unnamed.CoreQualifiers
import unnamed.DefinitionModule
import org.koin.core.scope.Scope as DependencyScope
import unnamed.FactoryRegistration
import org.koin.core.parameter.ParametersHolder

/**
 * Context and AnalyticsLogger are resolved on every lookup, so each injection builds a new
 * launcher and review client.
 */
public val inAppReviewModule: DefinitionModule = DefinitionModule(false).also { module ->
    val definition: (DependencyScope, ParametersHolder) -> InAppReviewLauncherImpl = { scope, _ ->
        val context = scope.get(null, Context::class, null)
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        InAppReviewLauncherImpl(context as Context, logger)
    }
    val factory = FactoryRegistration.register(
        BeanDefinition(CoreQualifiers.rootScopeQualifier, InAppReviewLauncherImpl::class, null,
                       definition, Kind.Factory, emptyList()),
        module
    )
    // This binding lets callers inject InAppReviewLauncher instead of depending on the impl class.
    BindingExtensions.bind(BindingReference(module, factory), InAppReviewLauncher::class)
}
