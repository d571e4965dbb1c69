package com.global.catchup.views.brands

import com.global.catchup.api.models.CatchUpBrand
import com.global.guacamole.mvi.MviState
import com.global.guacamole.types.NetworkException

/** The brands shown, the kind of the last load's error (null once loaded) and the two progress flags. */
data class CatchUpBrandsState(
    val brands: List<CatchUpBrand> = emptyList(),
    val error: NetworkException.Kind? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
) : MviState
