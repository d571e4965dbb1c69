package com.global.location.ui

import androidx.activity.result.ActivityResultCallback
import com.global.core.permissions.PermissionStatus
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

/**
 * Results for a [LocationBehaviour]: the answer to the location permission request, and a failed
 * location settings check (which, when the user can fix it, shows the system dialog; its answer
 * comes back as activity result 100).
 */
internal class LocationResultHandler(private val behaviour: LocationBehaviour) :
    ActivityResultCallback<Map<String, Boolean>>, OnFailureListener {

    override fun onActivityResult(result: Map<String, Boolean>) {
        behaviour.permissionStatusSubject.onNext(if (result.values.any { it }) PermissionStatus.GRANTED else PermissionStatus.DENIED)
    }

    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            exception.startResolutionForResult(behaviour.activity, GPS_SETTINGS_REQUEST_CODE)
        } else {
            behaviour.gpsResultSubject.onNext(false)
        }
    }

    private companion object {
        const val GPS_SETTINGS_REQUEST_CODE = 100
    }
}
