package com.global.guacamole

import android.os.Build

/** Tells the app code whether it runs under a test, so it can skip delays or add test hooks. */
object TestShunter {

    private const val ROBOLECTRIC_FINGERPRINT = "robolectric"

    private fun isClassPresent(name: String): Boolean =
        runCatching { Class.forName(name) }.isSuccess

    /** True on a device or emulator driven by an instrumentation (Espresso) test. */
    @JvmStatic
    fun isInInstrumentationTest(): Boolean =
        Build.FINGERPRINT != ROBOLECTRIC_FINGERPRINT && isClassPresent("androidx.test.espresso.Espresso")

    /** True under any test: instrumentation or a JVM (Robolectric) test. */
    @JvmStatic
    fun isInAnyTest(): Boolean =
        isInInstrumentationTest() || Build.FINGERPRINT == ROBOLECTRIC_FINGERPRINT
}
