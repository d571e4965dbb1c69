package com.global.navigation.domain

import com.global.core.behavioral.activity.IActivityBehavior
import com.global.guacamole.navigation.INavigator

/**
 * A navigator that lives as a behavior of the activity it navigates from, so it can be added to
 * any behavior activity.
 */
interface INavigatorBehavior : INavigator, IActivityBehavior
