package com.sylerio.guacamole.userconsent.initialisers

import android.content.Context

/**
 * A vendor SDK set up according to the user's consent; initialise is called again whenever the
 * consent changes.
 */
interface Initialiser {
    fun initialise(context: Context)
}
