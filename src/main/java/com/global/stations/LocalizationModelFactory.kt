/*
 * Builds a new LocalizationModel on each Koin request, resolving services config, brand
 * preferences, general preferences, stations model and expression evaluator from the scope in
 * constructor order. Each consumer gets its own instance, but all share the single stations model.
 */
package com.global.stations

import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.database.storage.IBrandPreferences
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.storage.Preferences
import com.global.stations.localization.LocalizationModel


import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class LocalizationModelFactory : Function2<DependencyScope, ParametersHolder, LocalizationModel> {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): LocalizationModel {

        return LocalizationModel(
            scope.get(IServicesConfigModel::class),
            scope.get(IBrandPreferences::class),
            scope.get(Preferences::class),
            scope.get(StationsModel::class),
            scope.get(ExpressionEvaluator::class),
        )
    }

}
