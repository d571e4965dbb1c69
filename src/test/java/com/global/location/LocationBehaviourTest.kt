/*
 * Starts Koin with coreDependencies and locationDependencies and attaches LocationBehaviour to a
 * BehaviorActivity before it starts. It then drives LocationActions, taken from the same Koin.
 * With no permission, currentOrLastKnownLocation must give the location written to Preferences.
 * Requesting the permission goes through the activity, and the test feeds the result back to the
 * activity itself, so the status stream emits GRANTED even though only coarse location is allowed.
 */
package com.global.location

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.global.coreDependencies
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.permissions.PermissionStatus
import com.global.guacamole.data.location.Location
import com.global.guacamole.storage.Preferences
import com.global.location.domain.LocationActions
import com.global.location.ui.LocationBehaviour
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The location permission flow and the last-known location, as an activity with LocationBehaviour sees them. */
@RunWith(RobolectricTestRunner::class)
class LocationBehaviourTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    @Test
    fun lastStoredLocationIsUsedUntilThePermissionRequestIsGranted() {
        startKoin {
            androidContext(app)
            // The stored settings, the app's lifecycle watcher and the schedulers as the core module gives them.
            modules(coreDependencies, locationDependencies)
        }
        val preferences = get<Preferences>(Preferences::class.java)
        val controller = Robolectric.buildActivity(BehaviorActivity::class.java).create()
        // Added after create() but before start() and resume(), so the behaviour sees those later
        // lifecycle calls.
        controller.get().addBehavior(LocationBehaviour(controller.get()))
        val activity = controller.start().resume().get()
        val actions = get<LocationActions>(LocationActions::class.java)

        // Without the permission no fix is read: the last stored location is what the app gets.
        val stored = Location(51.5, -0.12, 10f, "gps", 0f, 0.0, 1_000L)
        preferences.setLastLocation(stored)
        assertFalse(actions.isLocationPermissionGranted)
        // The timeout bounds blockingGet, so a source that never emits fails after ten seconds
        // instead of hanging the test.
        assertEquals(stored, actions.currentOrLastKnownLocation.timeout(10, TimeUnit.SECONDS).blockingGet())

        // test() subscribes now, so statuses emitted when the result arrives are recorded.
        val statuses = actions.requestLocationPermission().test()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The user allows coarse location only.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // One result per requested permission, in order: coarse is granted and every other
        // requested permission is denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map { if (it == Manifest.permission.ACCESS_COARSE_LOCATION) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        // assertValue requires exactly one emitted value, GRANTED.
        statuses.assertValue(PermissionStatus.GRANTED)
        assertTrue(actions.isLocationPermissionGranted)
    }
}
