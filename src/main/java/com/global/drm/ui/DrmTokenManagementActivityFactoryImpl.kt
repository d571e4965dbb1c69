/*
 * Builds an explicit intent for the DRM token management activity from the given context; the
 * caller starts it.
 */
package com.global.drm.ui

import android.content.Context
import android.content.Intent
import com.global.drm.api.ui.DrmTokenManagementActivityFactory

class DrmTokenManagementActivityFactoryImpl : DrmTokenManagementActivityFactory {

    override fun create(context: Context): Intent {
        return Intent(context, DrmTokenManagementActivity::class.java)
    }
}
