/*
 * Names the three contexts an initialiser can ask to run in.
 */
package com.global.app_startup_initialiser.contracts

public enum class StartupExecutionContext {
    MAIN,
    DEFAULT,
    IO
}
