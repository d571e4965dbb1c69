package com.global.core.behavioral.behaviors

import com.global.core.ITabLayoutHolder

/** Analytics of a tabbed screen, told when its view pager is attached and detached. */
interface TabsAnalytics : ITabLayoutHolder
