package com.global.catchup.views.brands

import com.global.catchup.api.models.CatchUpBrand
import com.global.guacamole.types.NetworkException

object CatchUpBrandsReducers {

    /** A first load: the brands shown so far stay while the loading indicator shows. */
    fun loadEventReducer(): (CatchUpBrandsState) -> CatchUpBrandsState =
        { it.copy(it.brands, it.error, true, false) }

    fun refreshEventReducer(): (CatchUpBrandsState) -> CatchUpBrandsState =
        { it.copy(it.brands, it.error, false, true) }

    fun successReducer(brands: List<CatchUpBrand>): (CatchUpBrandsState) -> CatchUpBrandsState =
        { it.copy(brands, null, false, false) }

    /**
     * Any error that is not a NetworkException becomes the UNKNOWN kind; the brands shown so far
     * stay.
     */
    fun errorReducer(error: Throwable): (CatchUpBrandsState) -> CatchUpBrandsState = {
        it.copy(it.brands, (error as? NetworkException)?.kind ?: NetworkException.Kind.UNKNOWN, false, false)
    }

    /** Leaves the state as it is. */
    fun showScheduleReducer(): (CatchUpBrandsState) -> CatchUpBrandsState = { it }
}
