/*
 * Draws a rounded, bordered card that frames caller-supplied composable content for a page block,
 * styled by the brand named in BlockContainerParams. BlockContainer stacks a header row with the
 * title and an optional logo, an optional subtitle, a divider, the caller's content and, when
 * shouldShowFooter allows, a footer holding a settings icon and a text link. shouldShowFooter is
 * evaluated twice per composition, once for the column's bottom padding and once for the footer,
 * so both agree for the same params. The preview functions cover the footer cases across three
 * brands.
 */
package com.global.layout.views.page.block.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.global.configuration.ui.compose.BrandTheme
import com.global.core.utils.extensions.isNotNullOrEmpty
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.R
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.ui_components.compose.TextAppearance
import com.global.ui_components.compose.textStyle

/**
 * Emits content exactly once, inside a padded Box; the caller lays out its own content and the
 * container only supplies framing, spacing and theme.
 */
@Composable
fun BlockContainer(
  block: BlockContainerParams,
  content: @Composable () -> Unit
) {
  // BrandTheme wraps everything so that MaterialTheme.colors.primary, used for the border, the
  // settings icon tint and the link colour, resolves to the brand named by block.theme.
  BrandTheme(brand = block.theme) {
    Surface(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(
          horizontal = dimensionResource(id = R.dimen.spacing_xxs),
          vertical = dimensionResource(id = R.dimen.spacing_xs),
        ),
      shape = RoundedCornerShape(dimensionResource(id = R.dimen.corners_lg)),
      border = BorderStroke(
        width = dimensionResource(id = R.dimen.m),
        brush = SolidColor(MaterialTheme.colors.primary)
      ),
      elevation = dimensionResource(id = R.dimen.component_height_2xs),
    ) {
      // The bottom padding switches on the footer check, so the card ends with different spacing
      // when a footer is drawn; the same check gates the footer further down.
      Column(
        modifier = Modifier.padding(
          top = dimensionResource(id = R.dimen.block_container_padding_top),
          bottom = if (block.shouldShowFooter()) {
            dimensionResource(id = R.dimen.block_container_padding_bottom_footer)
          } else {
            dimensionResource(id = R.dimen.block_container_padding_bottom)
          }
        )
      ) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = dimensionResource(id = R.dimen.spacing_md),
              end = dimensionResource(id = R.dimen.spacing_md)
            ),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = block.title,
            style = textStyle(
              xs = TextAppearance.bear,
              sm = TextAppearance.hippo,
              md = TextAppearance.rhino
            ),
            fontWeight = FontWeight.Bold
          )

          // The weighted spacer takes all width left over after the title and logo, placing the
          // title at the start and the logo at the end; Arrangement.End has no visible effect
          // while this spacer is present.
          Spacer(modifier = Modifier.weight(1f))

          // topRightLogo is a drawable resource id; when it is null nothing is drawn and the
          // spacer still fills the row. The logo is capped in both height and width so that large
          // artwork cannot enlarge the header.
          block.topRightLogo?.let { drawable ->
            Image(
              painter = painterResource(id = drawable),
              contentDescription = "Logo",
              modifier = Modifier
                .heightIn(max = dimensionResource(id = R.dimen.block_logo_max_height))
                .widthIn(max = dimensionResource(id = R.dimen.block_logo_max_width))
                .align(Alignment.CenterVertically)
            )
          }
        }

        // A null subtitle and an empty one both skip this line entirely, so previews that pass an
        // empty string leave no gap here.
        block.subtitle?.let { subtitle ->
          if (subtitle.isNotEmpty()) {
            Text(
              text = subtitle,
              modifier = Modifier
                .fillMaxWidth()
                .padding(
                  start = dimensionResource(id = R.dimen.spacing_md),
                  end = dimensionResource(id = R.dimen.spacing_md),
                ),
              color = colorResource(id = R.color.humpback),
              fontWeight = FontWeight.Normal,
              style = textStyle(
                xs = TextAppearance.ant,
                sm = TextAppearance.cat,
                md = TextAppearance.dog
              )
            )
          }
        }

        Divider(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = dimensionResource(id = R.dimen.spacing_md),
              top = dimensionResource(id = R.dimen.block_divider_padding_top),
              end = dimensionResource(id = R.dimen.spacing_md),
              bottom = dimensionResource(id = R.dimen.block_divider_padding_bottom)
            ),
          color = colorResource(id = R.color.salmon)
        )

        // Start and end padding come from contentPadding as plain numbers converted to dp; if
        // contentPadding or either field is null, that side falls back to spacing_md, aligning the
        // content with the header and divider. For example, a startPadding of 0 with a null
        // endPadding puts the content flush at the start and spacing_md from the end.
        Box(
          modifier = Modifier.padding(
            start = block.contentPadding?.startPadding?.dp
              ?: dimensionResource(id = R.dimen.spacing_md),
            end = block.contentPadding?.endPadding?.dp
              ?: dimensionResource(id = R.dimen.spacing_md)
          )
        ) {
          content()
        }

        if (block.shouldShowFooter()) {
          // The footer has a fixed height and its top padding is taken out of that height, so the
          // divider and the row share what remains; fillMaxSize on the row then centres the icon
          // and link vertically in that space.
          Column(
            modifier = Modifier
              .height(dimensionResource(id = R.dimen.block_footer_height))
              .padding(
                start = dimensionResource(id = R.dimen.spacing_md),
                end = dimensionResource(id = R.dimen.spacing_md),
                top = dimensionResource(id = R.dimen.block_divider_padding_bottom)
              )
          ) {
            Divider(
              modifier = Modifier.fillMaxWidth(),
              color = colorResource(id = R.color.salmon)
            )

            Row(
              modifier = Modifier.fillMaxSize(),
              horizontalArrangement = Arrangement.End,
              verticalAlignment = Alignment.CenterVertically
            ) {
              // The settings icon appears only when settingsLink is set; its accessibility text is
              // looked up from the string resource id held in settingsLink.contentDescription.
              block.settingsLink?.let { settingsLink ->
                IconButton(onClick = { }) {
                  Image(
                    painter = painterResource(id = R.drawable.ic_settings_outline),
                    contentDescription = stringResource(id = settingsLink.contentDescription),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                  )
                }
              }
              Spacer(modifier = Modifier.weight(1f))

              // This row is drawn whenever additionalLink is non-null, whereas shouldShowFooter
              // also checks its linkTitle; a link with an empty title is therefore still drawn
              // here when a settings link has opened the footer.
              block.additionalLink?.let { additionalLink ->
                Row(modifier = Modifier
                  .fillMaxWidth()
                  .clickable { }, verticalAlignment = Alignment.CenterVertically) {
                  // Limited to one line with an ellipsis, so a long title is cut short in front of
                  // the arrow.
                  Text(
                    text = additionalLink.linkTitle,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_sm)),
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle(
                      xs = TextAppearance.cat,
                      sm = TextAppearance.cat,
                      md = TextAppearance.dog
                    )
                  )
                  Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_blue),
                    contentDescription = null,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.block_arrow_padding_start)),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                  )
                }
              }
            }
          }
        }
      }
    }
  }
}

// The footer is shown when there is a link title to display or a settings link.
private fun BlockContainerParams.shouldShowFooter(): Boolean {
  // Elvis binds tighter than ||, so this reads as (title check, or false when additionalLink is
  // null) || settingsLink != null. With both links null the result is false; with an
  // additionalLink whose linkTitle is empty plus a settingsLink, it is true.
  return additionalLink?.let { link ->
    link.linkTitle.isNotNullOrEmpty()
  } ?: false || settingsLink != null
}

@Preview
@Composable
fun BlockContainerPreviewWithoutFooter() {
  // Neither link is set, so no footer is drawn and the column uses the plain bottom padding.
  BlockContainer(block = BlockContainerParams(title = "Title", theme = "global")) {
    Text(text = "Content")
  }
}

@Preview
@Composable
fun BlockContainerPreviewWithSettings() {
  // Only settingsLink is set, so the footer shows the settings icon alone; the empty subtitle
  // draws nothing and the logo sits at the header's end.
  BlockContainer(
    block = BlockContainerParams(
      title = "Title",
      theme = "global",
      subtitle = "",
      additionalLink = null,
      settingsLink = SettingsLink(
        settingsClickAction = Link(),
        rowsToDisplay = 0
      ),
      topRightLogo = R.drawable.alert_identification_documents_compliance
    )
  ) {
    Text(text = "Content")
  }
}


@Preview
@Composable
fun BlockContainerPreviewWithAdditionalLinkSmooth() {
  // Only additionalLink is given, so the footer is drawn if its linkTitle is non-empty, and then
  // shows the link row without a settings icon.
  BlockContainer(
    block = BlockContainerParams(
      title = "Title",
      theme = "smooth",
      subtitle = "Sub header",
      additionalLink = AdditionalLink(Link(), "Title", "More")
    )
  ) {
    Text(text = "Content")
  }
}

@Preview
@Composable
fun BlockContainerPreviewWithSettingsAndAdditionalLinkHeart() {
  // Both links are set, so the footer holds the settings icon followed by the link row, under the
  // heart brand.
  BlockContainer(
    block = BlockContainerParams(
      title = "Title",
      theme = "heart",
      subtitle = "",
      additionalLink = AdditionalLink(Link(), "Title", "More"),
      settingsLink = SettingsLink(
        settingsClickAction = Link(),
        rowsToDisplay = 0
      )
    )
  ) {
    Text(text = "Content")
  }
}
