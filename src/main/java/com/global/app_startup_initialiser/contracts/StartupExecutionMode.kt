/*
 * Says whether an initialiser runs every time or only once.
 */
package com.global.app_startup_initialiser.contracts

public enum class StartupExecutionMode {
    ALWAYS,
    RUN_ONCE
}
