package com.global.design_system.text_field

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.global.design_system.theme.DesignSystem
import com.global.player.R

/**
 * Displays a dropdown using an [ExposedDropdownMenuBox] in conjunction
 * with the custom [TextField].
 *
 * Note that an empty item can be implicitly added to the [items] list.
 *
 * @param modifier The [Modifier] to be applied to this dropdown.
 * @param textModifier The [Modifier] to be applied to the internal [TextField].
 * @param state The [State] used to resolve the dropdown icon and its color.
 * @param items The list of selection items to be included in the dropdown.
 * @param selectionState The [TextFieldState] holding the value of the selected [String].
 * @param label The label [String] displayed above the value.
 * @param hint The optional hint [String] displayed as the placeholder text.
 * @param enabled Whether the dropdown is initially expanded.
 * @param includeEmptyItem Whether an empty item is added at the start of the list.
 * @param clearUnmatchedSelection Whether an unmatched selection is cleared instead of
 * falling back to the first item.
 * @param onFocusChange The listener that is triggered when the focus of the internal
 * [TextField] changes.
 * @param onItemSelected The optional listener that is triggered upon click any item in the
 * dropdown. The [String] value of the selected item is passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownTextField(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    state: State = State.INACTIVE,
    items: List<String>,
    selectionState: TextFieldState,
    label: String = "",
    hint: String? = null,
    enabled: Boolean = false,
    includeEmptyItem: Boolean = true,
    clearUnmatchedSelection: Boolean = false,
    onFocusChange: (FocusState) -> Unit = {},
    onItemSelected: ((String) -> Unit)? = null
) {
    // Set up empty option in dropdown.
    val itemList = (if (includeEmptyItem) arrayListOf("") else arrayListOf<String>())
        .apply {
            // Items follow the optional empty entry. With includeEmptyItem, index 0 is "" and
            // every item shifts by one.
            addAll(items)
        }
    // Only the first value of enabled is used; later changes don't open or close the menu.
    val isExpanded = remember { mutableStateOf(enabled) }

    // Matching is exact, and with duplicates the first match wins. An empty selection matches the
    // empty entry when it is included.
    val selectedOption = itemList.firstOrNull { itemString ->
        itemString == selectionState.text
    }
    // This runs on every recomposition, so a selection not in the list is always replaced. It is
    // either cleared or set to the first entry, which is "" when the list is empty or starts with
    // the empty item.
    selectionState.setTextFieldValue(
        value = when {
            selectedOption != null -> selectedOption.toTextFieldValue()
            clearUnmatchedSelection -> "".toTextFieldValue()
            else -> (itemList.firstOrNull() ?: "").toTextFieldValue()
        }
    )

    val (iconRes, iconColor) = getResourcesByState(state)
    val trailingIcon = @Composable {
        Icon(
            painter = painterResource(id = iconRes ?: R.drawable.ic_expand),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.rotate(if (isExpanded.value) 180f else 0f)
        )
    }

    ExposedDropdownMenuBox(
        expanded = isExpanded.value,
        onExpandedChange = { expanded ->
            isExpanded.value = expanded
        }
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
        ) {
            // menuAnchor ties the menu's position and the box's expand toggling to this field. The
            // field is read-only and ignores edits, so its value comes only from selectionState.
            // An error is shown through state (State.ERROR).
            TextField(
                modifier = textModifier
                    .menuAnchor()
                    .onFocusChanged(onFocusChange),
                input = Input.DROPDOWN,
                textFieldState = state,
                readOnly = true,
                state = selectionState,
                onValueChange = {},
                title = label,
                description = hint,
                trailingIcon = trailingIcon,
            )

            // Add the options
            ExposedDropdownMenu(
                modifier = Modifier.background(DesignSystem.color.backgroundPrimary),
                expanded = isExpanded.value,
                onDismissRequest = {
                    isExpanded.value = false
                }
            ) {

                // A click only reports the string and closes the menu. selectionState changes only
                // if onItemSelected updates it; otherwise the old value stays.
                itemList.forEach { str ->
                    DropdownMenuItem(
                        onClick = {
                            onItemSelected?.invoke(str)

                            isExpanded.value = false
                        },
                        text = {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                text = str,
                                color = DesignSystem.color.textPrimary
                            )
                        }
                    )
                }
            }
        }
    }
}
