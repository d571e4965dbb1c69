package com.global.collapsed.impl.ui.presenter

/** A state transition of the collapsed playbar: takes the current state and returns the next one. */
typealias Reducer<S> = (S) -> S
