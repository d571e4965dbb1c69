package unnamed

import com.revenuecat.purchases.paywalls.components.PaywallComponent
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride
import com.revenuecat.purchases.paywalls.components.properties.ColorOverlay
import com.revenuecat.purchases.paywalls.components.properties.FitMode
import com.revenuecat.purchases.paywalls.components.properties.MaskShape
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint

import kotlinx.serialization.Serializable

/**
 * An image.
 *
 * @param source The source of the image.
 * @param visible Whether the component is visible.
 * @param size The size of the component.
 * @param overrideSourceLid An optional localization key for the image source.
 * @param maskShape The shape of the mask to apply to the image.
 * @param colorOverlay A color to overlay on top of the image.
 * @param overrides The list of overrides for the component.
 */
@Serializable
data class ImageComponent(
    val source: ImageSource,
    val visible: Boolean? = null,
    val size: ViewSize = ViewSize(
        width = SizeConstraint.Fit(),
        height = SizeConstraint.Bounded(),
    ),
    val overrideSourceLid: LocalizationKey? = null,
    val maskShape: MaskShape? = null,
    val colorOverlay: ColorOverlay? = null,
    val fitMode: FitMode = FitMode.FIT,
    val padding: Spacing = Spacing.ZERO,
    val margin: Spacing = Spacing.ZERO,
    val border: Border? = null,
    val shadow: Shadow? = null,
    val overrides: List<ComponentOverride<PartialImageComponent>> = emptyList(),
) : PaywallComponent
