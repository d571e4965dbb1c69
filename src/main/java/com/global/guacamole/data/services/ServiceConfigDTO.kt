package com.global.guacamole.data.services

import java.io.Serializable

/** The per-service config block of the services config, kept with the brand. */
class ServiceConfigDTO : Serializable
