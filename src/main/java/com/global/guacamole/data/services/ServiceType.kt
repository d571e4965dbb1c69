package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The kind of a service in the services config; other kinds read as null. */
enum class ServiceType {
    @SerializedName("radio") RADIO,
}
