package com.global.guacamole.data.signin

/** The countries the account profile offers; [code] is the stored value. */
enum class Country(val code: String) {
    UK("United Kingdom"),
    Monaco("Monaco"),
    France("France"),
    Italy("Italy"),
    OTHER("Other"),
}
