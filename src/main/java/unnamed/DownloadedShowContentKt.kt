package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystemTheme
import com.global.downloads.domain.DownloadedShow
import com.global.layout.views.page.block.compose.views.BadgeRow
import com.global.layout.views.page.block.compose.views.FlagSize

/**
 * A downloaded show's badge line: its badges in small flags, in the design system theme. (The
 * compiled lambda of this function is DownloadedShowContent.java, which stays out of the build.)
 */
@Composable
fun DownloadedShowContent(item: DownloadedShow) {
    DesignSystemTheme {
        Box(modifier = Modifier.padding(vertical = 17.dp)) {
            BadgeRow(item.badges, FlagSize.SMALL)
        }
    }
}
