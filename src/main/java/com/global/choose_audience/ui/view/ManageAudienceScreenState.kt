package com.global.choose_audience.ui.view

import com.global.choose_audience.domain.ui.ManageAudienceParams
import com.global.choose_audience.ui.model.ManageAudienceState
import com.global.choose_audience.ui.model.ManageAudiencesReducers
import com.global.guacamole.mvi3.Lce

/**
 * True while the loaded state asks for the error snackbar.
 */
internal val Lce<ManageAudienceState>.isError: Boolean
    get() = (this as? Lce.Content)?.data?.needShowErrorSnackBar == true

/**
 * The content's parameters; before anything is loaded, those of the default state.
 */
internal val Lce<ManageAudienceState>.params: ManageAudienceParams
    get() = ManageAudiencesReducers.getStateOrDefault(this).let {
        ManageAudienceParams(it.isManageAudienceEnabled, it.audiences, it.activeAudienceLimit)
    }
