package com.global.design_system.text_field

/**
 * Visual state of a text field: INACTIVE (idle), ACTIVE (focused), VALID and ERROR (after
 * validation, with an icon), DISABLED, and REVIEW (read-only summary of an entered value).
 */
enum class State {
    INACTIVE,
    ACTIVE,
    VALID,
    ERROR,
    DISABLED,
    REVIEW
}

/**
 * Kind of input: free text, a secret (masked) value, or a read-only field that opens a dropdown.
 */
enum class Input {
    TEXT,
    SECURE,
    DROPDOWN
}
