/*
 * Adapts the media3 MediaBrowser listener into an RxJava connection-state stream. The state starts
 * as true, and only onDisconnected changes it, to false. Every other callback is overridden as a
 * no-op.
 */
package com.global.media_service.impl.rx

import android.app.PendingIntent
import android.os.Bundle
import androidx.annotation.IntRange
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class RxMediaBrowserConnectionCallbackMedia3 : MediaBrowser.Listener {

  /**
   * Seeded with true, unlike the legacy callback. Nothing in this class pushes true again, so once
   * false is emitted the stream stays false for this instance.
   */
  private val connectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

  /**
   * distinctUntilChanged drops repeats, so a second onDisconnected after the first emits nothing.
   * hide() stops callers from casting back to the subject and pushing values.
   */
  val onConnectedChanged: Observable<Boolean> = connectedSubject
    .distinctUntilChanged()
    .hide()

  override fun onChildrenChanged(
    browser: MediaBrowser,
    parentId: String,
    @IntRange(from = 0) itemCount: Int,
    params: LibraryParams?
  ) {
    // no-op
  }

  override fun onSearchResultChanged(
    browser: MediaBrowser,
    query: String,
    @IntRange(from = 0) itemCount: Int,
    params: LibraryParams?
  ) {
    // no-op
  }

  override fun onExtrasChanged(controller: MediaController, extras: Bundle) {
    // no-op
  }

  override fun onAvailableSessionCommandsChanged(
    controller: MediaController,
    commands: SessionCommands
  ) {
    // no-op
  }

  @UnstableApi
  override fun onCustomLayoutChanged(
    controller: MediaController,
    layout: List<CommandButton>
  ) {
    // no-op
  }

  @UnstableApi
  override fun onSessionActivityChanged(
    controller: MediaController,
    sessionActivity: PendingIntent?
  ) {
    // no-op
  }

  @UnstableApi
  override fun onError(
    controller: MediaController,
    sessionError: SessionError
  ) {
    // no-op
  }

  /**
   * The only place the state changes.
   */
  override fun onDisconnected(controller: MediaController) {
    connectedSubject.onNext(false)
  }
}
