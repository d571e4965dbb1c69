/*
 * Activity behaviour that serves location operations to the app through LocationActions:
 * permission checks and requests, GPS settings prompts, explainer dialogs and location lookup.
 * Between onStart and onStop it is registered with AddRemoveLocationActionsToLocationBehaviour and
 * holds a permission launcher, so permission requests only work inside that window. Asynchronous
 * results are pushed into two PublishSubjects, which the methods hand back to callers.
 */
package com.global.location.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.core.permissions.PermissionStatus
import com.global.core.permissions.isPermissionGrantedToAnyOf
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.location.Location
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.location.domain.AddRemoveLocationActionsToLocationBehaviour
import com.global.location.domain.LocationActions
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.player.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

class LocationBehaviour(internal val activity: BehaviorActivity) : AbstractActivityBehavior(), KoinComponent, LocationActions {

  private val schedulerProvider: SchedulerProvider by inject()
  private val preferences: Preferences by inject()
  /**
   * Assigned in onStart and unregistered in onStop; calling requestLocationPermission before
   * onStart throws UninitializedPropertyAccessException.
   */
  private lateinit var locationPermissionRequest:  ActivityResultLauncher<Array<String>>
  private val addRemoveLocationActions: AddRemoveLocationActionsToLocationBehaviour by inject()
  private val getLastKnownLocationInteractor: GetLastKnownLocationInteractor by inject()

  /**
   * Hot subjects shared across calls. They don't replay, so a caller sees only values pushed after
   * it subscribes, including late results of earlier requests.
   */
  internal val gpsResultSubject = PublishSubject.create<Boolean>()
  internal val permissionStatusSubject: PublishSubject<PermissionStatus> = PublishSubject.create()

  @SuppressLint("MissingPermission")
  override fun getCurrentOrLastKnownLocation(): Single<Location> {
    return getLastKnownLocationInteractor.getLastKnownLocation()
      .toRx3Single()
      .map { location ->
        val preferred = if (location.valid) location else preferences.getLastLocation().getOrElseGet(location)
        return@map preferred
      }.subscribeOn(schedulerProvider.background)
  }

  override fun askUserToTurnOnGPS(): Observable<Boolean> {
    val mLocationRequest = LocationRequest.create()
    val priority = LocationRequest.PRIORITY_HIGH_ACCURACY

    mLocationRequest.priority = priority

    val settingsClient = LocationServices.getSettingsClient(activity)
    val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).build()
    // Asks Play Services whether the current settings satisfy a high-accuracy request; success
    // emits true, and failures go to LocationResultHandler.
    val task = settingsClient.checkLocationSettings(settingsRequest)
    task.addOnSuccessListener { gpsResultSubject.onNext(true) }
    task.addOnFailureListener(LocationResultHandler(this))

    // Returns the shared subject, not a per-call result; false reaches it only through
    // onActivityResult.
    return gpsResultSubject
  }

  /**
   * The by inject() fields resolve from the global Koin instance.
   */
  override fun getKoin(): Koin = GlobalContext.get()

  override fun isGPSTurnedOn(): Boolean {
    val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so network-only location counts as off.
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
  }

  override fun isLocationPermissionDismissed(): Boolean {
    return preferences.isLocationDismissedOnce().get()
  }

  override fun isLocationPermissionGranted(): Boolean {
    return activity.isPermissionGrantedToAnyOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
  }

  override fun onActivityResult(activity: IBehaviorActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    when(requestCode) {
      // Any result with request code 100 is pushed into gpsResultSubject: RESULT_OK emits true,
      // and anything else, cancel included, emits false.
      100 -> {
        if (resultCode == Activity.RESULT_OK) {
          gpsResultSubject.onNext(true)
        } else {
          gpsResultSubject.onNext(false)
        }
      }
    }
    // Delegates to super for every request code, 100 included.
    return super.onActivityResult(activity, requestCode, resultCode, data)
  }

  override fun onStart(lifecycleable: IBehaviorActivity) {
    addRemoveLocationActions.addLocationBehaviour(this)
    locationPermissionRequest = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationResultHandler(this))
  }

  override fun onStop(lifecycleable: IBehaviorActivity) {
    addRemoveLocationActions.removeLocationBehaviour(this)
    locationPermissionRequest.unregister()
  }

  override fun requestLocationPermission(): Observable<PermissionStatus> {
    if (!isLocationPermissionGranted()) {
      locationPermissionRequest.launch(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
      )
    } else {
      // When permission is already granted, GRANTED is emitted immediately and no system dialog is
      // shown.
      return Observable.just(PermissionStatus.GRANTED)
    }
    return permissionStatusSubject
  }

  override fun showExplainerBeforeAskingPermission(): Single<Boolean> {
    // No schedulers are set here, so the dialog subscriber runs on whichever thread subscribes.
    return Single
      .create<Boolean>(ExplainerDialogSubscriber(
        this,
        title = activity.getString(R.string.legal_explainer_title),
        body = activity.getString(R.string.legal_explainer_body),
        allow = activity.getString(R.string.explainer_allow),
        cancel = activity.getString(R.string.explainer_maybe_later)
      ))
  }

  @SuppressLint("NewApi")
  override fun showExplainerToAllowPermissionFormSettings(): Single<Boolean> {
    return Single.create<Boolean>(ExplainerDialogSubscriber(
      this,
      title = activity.getString(R.string.settings_explainer_title),
      body = activity.getString(R.string.legal_explainer_body),
      allow = activity.getString(R.string.explainer_settings),
      cancel = activity.getString(R.string.explainer_cancel)
    ))
      .subscribeOn(schedulerProvider.main)
      .observeOn(schedulerProvider.main)
      .doOnSuccess { go ->
        if (go) {
          // go to app details
          val openSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
          // Targets this app's own package; after the launch, true is still passed downstream.
          openSettingsIntent.data = Uri.fromParts("package", activity.packageName, null)
          openSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
          // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
          // stack and the recents list.
          openSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          openSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
          openSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
          activity.startActivity(openSettingsIntent)
        }
      }
  }
}
