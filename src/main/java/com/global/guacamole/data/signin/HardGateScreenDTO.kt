package com.global.guacamole.data.signin

import java.io.Serializable

/** One sign-in gate screen of the sign-in config; passed through to the gate and analytics as is. */
class HardGateScreenDTO : Serializable
