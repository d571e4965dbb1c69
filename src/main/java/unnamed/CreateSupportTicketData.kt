/*
 * Bundles the submit, cancel and close callbacks into one value.
 */
package unnamed

data class CreateSupportTicketData(
    val onSubmit: (String, String, () -> Unit, () -> Unit) -> Unit,
    val onCancel: () -> Unit,
    val onClose: () -> Unit
)
