/*
 * Navigation step after a successful submit: closes the current activity and then opens the main
 * activity link, leaving the given state updater unapplied.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.MainActivityLink

object SubmitCloseAndOpenMain : (INavigator, (AdditionalDataState) -> AdditionalDataState) -> Unit {
    override fun invoke(
        navigator: INavigator,
        updateState: (AdditionalDataState) -> AdditionalDataState
    ){
            navigator.closeActivity()
            navigator.navigate(MainActivityLink)
    }
}
