package com.global.guacamole.mvp

/**
 * Marker for a view a presenter attaches to.
 */
interface IView
