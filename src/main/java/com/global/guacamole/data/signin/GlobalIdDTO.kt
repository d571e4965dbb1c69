package com.global.guacamole.data.signin

/** The Global ID part of the sign-in config; read by the registration flow. */
class GlobalIdDTO
