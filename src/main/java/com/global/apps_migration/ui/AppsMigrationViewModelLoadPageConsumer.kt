/*
 * Side-effect consumer for a loaded page payload: it ignores the payload's contents and logs one
 * page-viewed analytics event per item.
 */
package com.global.apps_migration.ui

import com.global.apps_migration.AppsMigrationAnalytics
import com.global.apps_migration.domain.AppsMigrationPayload
import io.reactivex.rxjava3.functions.Consumer

internal class AppsMigrationViewModelLoadPageConsumer(
  private val analytics: AppsMigrationAnalytics
) : Consumer<AppsMigrationPayload> {

  override fun accept(it: AppsMigrationPayload) {
    analytics.logAppsMigrationPageViewedEvent()
  }
}
