/*
 * Function that holds every argument of a text-field call so the call can be repeated when invoked
 * with a composer. invoke forwards the stored arguments and an updated change mask to b on the
 * stored textField, and returns Unit. It reads nothing from its second argument.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
  /**
   * Receiver whose b method is called with all the stored arguments on each invoke.
   */
  public final androidx.compose.material3.v textField;
  public final String value;
  public final Function2 content;
  public final boolean enabled;
  public final boolean readOnly;
  public final VisualTransformation visualTransformation;
  public final InteractionSource interactionSource;
  public final boolean singleLine;
  public final Function2 leadingIcon;
  public final Function2 trailingIcon;
  public final Function2 placeholder;
  public final ButtonColors colors;
  public final PaddingValues contentPadding;
  public final androidx.compose.runtime.internal.a_2 supportingText;
  /**
   * Change mask captured from the original call and reused on every invoke.
   */
  public final int changedFlags;

  public TextFieldComposable(
          androidx.compose.material3.v textField,
          String value,
          Function2 content,
          boolean enabled,
          boolean readOnly,
          VisualTransformation visualTransformation,
          InteractionSource interactionSource,
          boolean singleLine,
          Function2 leadingIcon,
          Function2 trailingIcon,
          Function2 placeholder,
          ButtonColors colors,
          PaddingValues contentPadding,
          androidx.compose.runtime.internal.a_2 supportingText,
          int changedFlags) {
    this.textField = textField;
    this.value = value;
    this.content = content;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.visualTransformation = visualTransformation;
    this.interactionSource = interactionSource;
    this.singleLine = singleLine;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.placeholder = placeholder;
    this.colors = colors;
    this.contentPadding = contentPadding;
    this.supportingText = supportingText;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    final Composer composer1 = (Composer) composer;
    // The stored flags are ORed with 1 before being passed to ChangedFlags.update. For example,
    // stored flags 6 give 7 as its input.
    int i2 = ChangedFlags.update(this.changedFlags | 1);
    // The arguments are forwarded in their stored order, with the composer and the updated mask
    // last.
    this.textField.b(this.value, this.content,
            this.enabled, this.readOnly,
            this.visualTransformation, this.interactionSource,
            this.singleLine, this.leadingIcon,
            this.trailingIcon, this.placeholder,
            this.colors, this.contentPadding,
            this.supportingText, composer1,
            i2);
    return Unit.INSTANCE;
  }
}
