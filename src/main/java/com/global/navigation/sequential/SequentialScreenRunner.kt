/*
 * Gates the start of the sequence and runs each non-final navigation through the supplied
 * callback.
 */
package com.global.navigation.sequential

import com.global.guacamole.data.bff.layout.Action

public interface SequentialScreenRunner {

  /**
   * By default the sequence does not wait.
   */
  public suspend fun awaitReady() {}

  public suspend fun run(
    action: Action.Navigate,
    navigate: suspend (Action.Navigate) -> Unit,
  )
}
