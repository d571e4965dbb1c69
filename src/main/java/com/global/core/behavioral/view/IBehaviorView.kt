package com.global.core.behavioral.view

/** A view that behaviours can be added to. */
interface IBehaviorView
