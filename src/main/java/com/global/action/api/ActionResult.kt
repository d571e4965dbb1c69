/*
 * Common type for action outcomes, where Completed is the generic result carrying no data.
 */
package com.global.action.api

interface ActionResult {

    data object Completed : ActionResult
}
