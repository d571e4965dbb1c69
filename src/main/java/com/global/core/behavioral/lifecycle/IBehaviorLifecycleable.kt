package com.global.core.behavioral.lifecycle

/** A screen (activity or fragment) that hands its lifecycle events to the behaviours added to it. */
interface IBehaviorLifecycleable
