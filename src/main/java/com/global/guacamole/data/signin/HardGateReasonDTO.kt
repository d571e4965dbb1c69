package com.global.guacamole.data.signin

/** One reason to sign in, as listed by the sign-in config. */
class HardGateReasonDTO
