package unnamed

import com.revenuecat.purchases.paywalls.components.PaywallComponent
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride
import com.revenuecat.purchases.paywalls.components.properties.FontWeight
import com.revenuecat.purchases.paywalls.components.properties.HorizontalAlignment
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint
import com.revenuecat.purchases.paywalls.components.properties.j
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text component.
 * @param text Text value.
 * @param color text color
 * @param visible whether this component is visible; null if not set.
 * @param backgroundColor Background color of this text
 * @param fontName The font name to use
 * @param fontWeight Font weight; default Regular
 * @param fontWeightInt The integer font weight
 * @param fontSize Text size; default 15.
 * @param horizontalAlignment Horizontal text alignment; default center.
 * @param size The size for this component.
 * @param padding The padding of the text.
 * @param margin The margin of the text.
 * @param overrides The [ComponentOverride] list for this component. Defaults to empty
 * @param name The name assigned to this component.
 */
@SerialName("text")
@Serializable
data class TextComponent(
    val text: LocalizationKey,
    val color: j,
    val visible: Boolean? = null,
    val backgroundColor: j? = null,
    val fontName: FontAlias? = null,
    val fontWeight: FontWeight = FontWeight.REGULAR,
    val fontWeightInt: Int? = null,
    @Serializable(with = FontSizeSerializer::class)
    val fontSize: Int = 15,
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    val size: ViewSize = ViewSize(SizeConstraint.a_2(), SizeConstraint.b()),
    val padding: Padding = Padding.default,
    val margin: Padding = Padding.default,
    val overrides: List<ComponentOverride<PartialTextComponent>> = emptyList(),
    val name: String? = null,
) : PaywallComponent
