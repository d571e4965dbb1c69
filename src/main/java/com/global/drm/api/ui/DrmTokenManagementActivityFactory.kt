package com.global.drm.api.ui

import android.content.Context
import android.content.Intent

/**
 * A factory which creates an [Intent] to launch the DRM token management
 * developer settings menu.
 */
public interface DrmTokenManagementActivityFactory {

    /**
     * Factory method for constructing an [Intent] to launch the DRM token management
     * developer settings menu.
     *
     * @param context Context used to construct the [Intent].
     * @return [Intent] for launching the DRM token management developer settings menu.
     */
    public fun create(context: Context): Intent
}
