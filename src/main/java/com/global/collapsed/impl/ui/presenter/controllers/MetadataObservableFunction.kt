/*
 * Wraps each playbar metadata item in an Optional, letting PodcastPlaybarController start its
 * metadata stream with Optional.empty() before real metadata arrives.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.guacamole.playback.playbar.LegacyPlaybarMetadata
import com.global.guacamole.utils.kotlin.toOptional

import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

internal object MetadataObservableFunction : Function<LegacyPlaybarMetadata, Optional<LegacyPlaybarMetadata>> {
    override fun apply(t: LegacyPlaybarMetadata): Optional<LegacyPlaybarMetadata> = t.toOptional()

}
