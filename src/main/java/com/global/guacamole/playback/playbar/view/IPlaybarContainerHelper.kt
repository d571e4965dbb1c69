package com.global.guacamole.playback.playbar.view

import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.ILifecycleBehavior

/**
 * The playbar handling a PlaybarActivity forwards its IPlaybarContainer calls to; it is added to the
 * activity as one of its behaviours.
 */
interface IPlaybarContainerHelper : IPlaybarContainer, ILifecycleBehavior<IBehaviorActivity>
