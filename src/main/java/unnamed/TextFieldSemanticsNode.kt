/*
 * Publishes a text field's content and actions to the semantics tree. applySemantics sets the
 * text, selection, autofill data and flags. It then registers action callbacks, each a small
 * object holding this node and an integer code. The enabled, readOnly and isPassword fields and
 * the current selection decide which actions appear. fillAutofillValue applies autofilled text,
 * either through a live input session or by replacing the whole value.
 */
package unnamed

import android.view.autofill.AutofillValue

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping

class TextFieldSemanticsNode(
    var state: TextLayoutCache,
    var value: EditingValue,
    var textFieldState: StateHolder,
    var readOnly: Boolean,
    var enabled: Boolean,
    val isPassword: Boolean,
    var offsetMapping: OffsetMapping,
    var selectionController: androidx.compose.foundation.text.selection.r,
    var imeOptions: androidx.compose.ui.text.input.a_2,
    var focusRequester: androidx.compose.ui.focus.d
) : DelegatingModifierNode(), SemanticsModifierNode {

    init {
        // Hands the selection controller a SemanticsNodeAction with code 4 during construction, so
        // it is in place before applySemantics first runs.
        selectionController.g = SemanticsNodeAction(this, 4)
    }

    override fun e2(): Boolean {
        return true
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        this[SemanticsKeys.inputText] = value.annotatedString
        this[SemanticsKeys.editableText] = state.text
        this[SemanticsKeys.selectionRange] = value.selection
        SemanticsProps.setContentDataType(this, ContentDataTypes.Text)
        SemanticsProps.setContentValue(
            this,
            AutofillValueHolder(AutofillValue.forText(AnnotatedTexts.plainText(value.annotatedString)))
        )
        SemanticsProps.onAutofillText(this, SemanticsNodeCallback(this@TextFieldSemanticsNode, 0))
        // The autofill content type follows the keyboard type of the field.
        when (imeOptions.d) {
            KeyboardTypes.Email -> SemanticsProps.setContentType(this, AutofillContentTypes.EmailAddress)
            KeyboardTypes.Password, KeyboardTypes.NumberPassword ->
                SemanticsProps.setContentType(this, AutofillContentTypes.Password)
            KeyboardTypes.Phone -> SemanticsProps.setContentType(this, AutofillContentTypes.PhoneNumber)
        }
        if (!enabled) this[SemanticsKeys.disabled] = Unit
        if (isPassword) this[SemanticsKeys.password] = Unit
        // isEditable gates setText, insertTextAtCursor, cut and paste below. setSelection, click,
        // long click and the IME action are registered in every state.
        val isEditable = enabled && !readOnly
        this[SemanticsKeys.isEditable] = isEditable
        SemanticsProps.getTextLayoutResult(this, SemanticsNodeCallback(this@TextFieldSemanticsNode, 1))
        if (isEditable) {
            this[SemanticsActionKeys.setText] =
                LabeledAction(null, SemanticsNodeCallback(this@TextFieldSemanticsNode, 2))
            this[SemanticsActionKeys.insertTextAtCursor] =
                LabeledAction(null, ReceiverBoundAction(this@TextFieldSemanticsNode, this, 5))
        }
        this[SemanticsActionKeys.setSelection] =
            LabeledAction(null, IndexedAction(5, this@TextFieldSemanticsNode))
        SemanticsProps.onImeAction(this, imeOptions.e, SemanticsNodeAction(this@TextFieldSemanticsNode, 6))
        SemanticsProps.onClick(this, SemanticsNodeAction(this@TextFieldSemanticsNode, 7))
        this[SemanticsActionKeys.onLongClick] =
            LabeledAction(null, SemanticsNodeAction(this@TextFieldSemanticsNode, 1))
        // Copy is offered only for a non-empty selection in a field that is not a password. Cut
        // additionally needs the field to be enabled and not read-only.
        if (!value.selection.collapsed && !isPassword) {
            this[SemanticsActionKeys.copyText] =
                LabeledAction(null, SemanticsNodeAction(this@TextFieldSemanticsNode, 2))
            if (enabled && !readOnly) {
                this[SemanticsActionKeys.cutText] =
                    LabeledAction(null, SemanticsNodeAction(this@TextFieldSemanticsNode, 3))
            }
        }
        if (enabled && !readOnly) {
            this[SemanticsActionKeys.pasteText] =
                LabeledAction(null, SemanticsNodeAction(this@TextFieldSemanticsNode, 5))
        }
    }

    companion object {
        // Applies autofilled text through the active input session when there is one.
        @JvmStatic
        fun fillAutofillValue(
            textFieldState: StateHolder,
            text: String,
            readOnly: Boolean,
            enabled: Boolean,
        ) {
            // Disabled or read-only fields ignore the autofill entirely.
            if (!readOnly && enabled) {
                val session = textFieldState.inputSession
                val onValueChange = textFieldState.onValueChange
                if (session != null) {
                    // With a session, composing is finished and the text is committed with cursor
                    // argument 1 through the processor, which produces the new value.
                    val commands = listOf<EditCommand>(FinishComposingEdit(), CommitTextEdit(text, 1))
                    val newValue = textFieldState.processor.apply(commands)
                    // The platform input is updated only while this session is still the service's
                    // current one. onValueChange runs in either case.
                    if (session.service.currentSession.get() == session) {
                        session.platformInput.updateState(null, newValue)
                    }
                    onValueChange.invoke(newValue)
                    return
                }
                // Without a session, the whole value is replaced. For "abc" the new value carries
                // range(3, 3), placing the cursor at the end.
                val length = text.length
                onValueChange.invoke(EditingValue(text, TextRangeUtils.range(length, length)))
            }
        }
    }
}
