package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystemTheme
import com.global.topic_selector.ui.TopicSelectorScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The content of TopicSelectorActivity: the topic selector screen, closing the activity when done.
 */
@Composable
fun TopicSelectorContent(activity: ComponentActivity) {
    DesignSystemTheme {
        TopicSelectorScreen(
            messageBus = koinInject(),
            viewModel = koinViewModel(),
            onClose = activity::finish,
        )
    }
}
