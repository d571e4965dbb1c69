/*
 * Builds the Compose pieces of an incentive screen: a header with a two-logo row, a body card, and
 * a footer with an optional button and HTML text. The header and body hand their layout to the
 * feature-awareness views, passing in the logo row and a bordered text card with an overlapping
 * icon as their slot content. The footer reports button taps upward as a LinkingIntent through
 * onIntent, and none of these functions hold state. Each preview function wraps one piece in
 * DesignSystemTheme with fixed sample data.
 */
package com.global.settings.ui.linking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.feature_awareness.domain.model.Body
import com.global.feature_awareness.domain.model.Button
import com.global.feature_awareness.domain.model.Header
import com.global.feature_awareness.domain.model.StickyDialog
import com.global.feature_awareness.ui.FeatureAwarenessBodyView
import com.global.feature_awareness.ui.FeatureAwarenessHeaderView
import com.global.player.R
import com.global.ui_components.view.HtmlTextView

@Composable
@Preview(showBackground = true)
fun IncentiveBodyPreview() {
    val body = "Enjoy crystal-clear sound quality with HD Radio"
    // The escapes are typographic double quotation marks around the spoken phrase.
    val desc = "\u201cAlexa, ask Tunebox to turn on HD Radio\u201d"
    val bodyData = Body(body, desc)
    DesignSystemTheme {
        IncentiveBodyView(body = bodyData)
    }
}

/**
 * The caller's modifier gets the rounded surface background first and the padding after it, so the
 * padding sits inside the coloured area, and the description is rendered again in the slot below.
 */
@Composable
fun IncentiveBodyView(modifier: Modifier = Modifier, body: Body) {
    val background = modifier.background(
        DesignSystem.color.surfacePrimaryDefault,
        RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius_2x)),
    )
    FeatureAwarenessBodyView(
        background.padding(
            horizontal = dimensionResource(R.dimen.space_1_and_half),
            vertical = dimensionResource(R.dimen.space_2x),
        ),
        body,
    ) {
        // The slot shows the body's description in the bordered card with the skill icon.
        IncentiveTextWithIconView(body.description)
    }
}

@Composable
@Preview(showBackground = true)
fun IncentiveFooterPreview() {
    val button = Button("Link now", null)
    val text = "Sticky Dialog Text"
    val icon = ""
    val stickyDialog = StickyDialog(text, icon)
    DesignSystemTheme {
        // The no-op onIntent means a tap on the sample button does nothing.
        IncentiveFooterView(button = button, dialog = stickyDialog, onIntent = {})
    }
}

/**
 * Each part is optional, so when the button is null and the dialog or its text is null, only the
 * shadowed, padded, empty card is drawn.
 */
@Composable
fun IncentiveFooterView(
    button: Button? = null,
    dialog: StickyDialog? = null,
    onIntent: (LinkingIntent) -> Unit,
) {
    // Only the top corners are rounded so the card sits flush with the bottom of the screen
    val outerShape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.card_corner_radius_2x),
        topEnd = dimensionResource(R.dimen.card_corner_radius_2x),
    )
    // Shadow comes first in the chain, so it is drawn behind the full-width coloured background;
    // its shape is the default rectangle, not outerShape.
    val basicModifier = Modifier
        .shadow(
            elevation = 8.dp,
            spotColor = colorResource(R.color.transparent_black_percent_80),
            ambientColor = colorResource(R.color.transparent_black_percent_80),
        )
        .fillMaxWidth()
        .background(DesignSystem.color.surfacePrimaryDefault, outerShape)
    // Padding and navigationBarsPadding come after the background, so the surface colour extends
    // under the system navigation bar while the content is pushed above it.
    val block = basicModifier
        .padding(dimensionResource(R.dimen.space_2x))
        .navigationBarsPadding()
    Column(
        modifier = block,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_2x), Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A tap wraps this same Button model in OnButtonClicked, so the handler knows which button
        // fired.
        if (button != null) {
            PrimaryButton(button.title, Modifier.widthFill(), Level.SURFACE) {
                onIntent(LinkingIntent.OnButtonClicked(button))
            }
        }
        // A null dialog or a dialog with null text adds nothing, and a non-null text is rendered
        // full width by HtmlTextView.
        val text = dialog?.text
        if (text != null) {
            HtmlTextView(Modifier.fillMaxWidth(), text)
        }
    }
}

/**
 * Draws the two logos side by side with a 2 by 24 dp white rounded bar between them, centred as a
 * group with space_3x gaps. Both images have no content description.
 */
@Composable
fun IncentiveHeaderLogoRow() {
    val modifier = Modifier.padding(vertical = dimensionResource(R.dimen.space_4x))
    val horizontalArrangement = Arrangement.spacedBy(
        dimensionResource(R.dimen.space_3x),
        Alignment.CenterHorizontally,
    )
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.global_player_logo_stacked), contentDescription = null)
        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(24.dp)
                .background(Color.White, RoundedCornerShape(2.dp)),
        )
        Image(painter = painterResource(R.drawable.alexa_logo), contentDescription = null)
    }
}

@Composable
@Preview(showBackground = true)
fun IncentiveHeaderPreview() {
    val header = "Connect Alexa to your Tunebox account to unlock its full potential."
    val desc = "A quick one-time setup to enjoy the full potential of Tunebox on Alexa."
    val headerData = Header(header, desc)
    DesignSystemTheme {
        IncentiveHeaderView(header = headerData)
    }
}

/**
 * The logo row is the singleton lambda, so every call passes the same instance, and a null header
 * is forwarded as it is.
 */
@Composable
fun IncentiveHeaderView(header: Header? = null) {
    FeatureAwarenessHeaderView(ComposableSingletonsIncentiveContentKt.lambda1, header)
}

/**
 * Draws the text in a bordered card indented by space_4x_and_half, with the skill icon laid over
 * the card's start edge.
 */
@Composable
fun IncentiveTextWithIconView(text: String) {
    val modifier = Modifier.padding(start = dimensionResource(R.dimen.space_4x_and_half))
    // Box stacks its children at the top start by default, so the icon, declared after the Row,
    // draws on top of the card, and its -32 dp offset moves it left without changing the Box's
    // measured size.
    Box(modifier) {
        // The large space_6x start padding keeps the text clear of the overlapping icon, and
        // heightIn keeps the card at a minimum height even for one short line.
        Row(
            modifier = Modifier
                .border(
                    1.dp,
                    DesignSystem.color.borderPrimary,
                    RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
                )
                .fillMaxWidth()
                .background(DesignSystem.color.surfaceSecondaryDefault, RoundedCornerShape(8.dp))
                .heightIn(min = dimensionResource(R.dimen.space_9x_and_half))
                .padding(
                    start = dimensionResource(R.dimen.space_6x),
                    top = dimensionResource(R.dimen.space_2x),
                    end = dimensionResource(R.dimen.space_2x),
                    bottom = dimensionResource(R.dimen.space_2x),
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_1x), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text is the only child, so the space_1x spacing in the Row never comes into
            // play.
            Text(
                text = text,
                style = DesignSystem.font.systemTextMBold,
                color = DesignSystem.color.textSecondary,
            )
        }
        // The skill icon overlaps the card's start edge
        Image(
            painter = painterResource(R.drawable.global_player_skill_icon),
            contentDescription = null,
            modifier = Modifier.offset(x = (-32).dp),
        )
    }
}
