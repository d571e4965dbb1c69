package com.global.core.behavioral.behaviors

/** Which confirmation dialog of an editable screen the user accepted. */
enum class ConfirmationDialogSource {
    CHANGE_PASSWORD,
    DELETE_ACCOUNT,
}
