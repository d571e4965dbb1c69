package com.global.core.advertising

import com.global.core.behavioral.activity.IActivityBehavior

/**
 * The behaviour that opens the startup ad over the activity it is added to whenever the ads module
 * finds one due while that activity is started.
 */
interface IAdActivityBehavior : IActivityBehavior
