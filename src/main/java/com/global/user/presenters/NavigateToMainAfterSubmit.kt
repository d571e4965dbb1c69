/*
 * Navigation run after submit: it closes the current activity and then opens MainActivityLink. The
 * reducer argument is not used.
 */
package com.global.user.presenters

import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.MainActivityLink

object NavigateToMainAfterSubmit : Function2<INavigator, (AdditionalDataState) -> AdditionalDataState, Unit> {
    override fun invoke(navigation: INavigator, function: (AdditionalDataState) -> AdditionalDataState) {
        navigation.closeActivity()
        navigation.navigate(MainActivityLink)
    }
}
