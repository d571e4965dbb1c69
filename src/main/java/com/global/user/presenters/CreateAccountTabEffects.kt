package com.global.user.presenters

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.links.ChromeTabLink

/** Where the create-account tab sends the user: a web page in a Chrome tab, or the sign-up form. */
object CreateAccountTabEffects {
    class OpenChromeLink(link: String) : ChromeTabLink(link)

    /** The older sign-up form, in a sign-in screen of its own (origin NEW_ACCOUNT_ACCESS). */
    object OpenCreateAccountForm : Link()
}
