package unnamed;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

/**
 * Overrides nothing, so every call uses PlatformResolveInterceptor's own default methods.
 */
public final class NoOpPlatformResolveInterceptor implements PlatformResolveInterceptor {
}
