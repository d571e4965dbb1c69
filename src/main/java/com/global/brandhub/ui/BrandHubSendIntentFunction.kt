/*
 * Function object that passes each intent straight to the view model.
 */
package com.global.brandhub.ui

internal class BrandHubSendIntentFunction(
    private val viewModel: BrandHubViewModel,
) : (BrandHubIntent) -> Unit {
    override fun invoke(intent: BrandHubIntent) = viewModel.sendIntent(intent)
}
