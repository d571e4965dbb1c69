/*
 * Fills a lazy list with the brand hub's items. invoke() receives a LazyListScope and packs every
 * layout value, the list state, the retry callback, the coroutine scope, the hub state and the
 * loading flag into one BrandHubItemLambda. It wraps that lambda with a fixed key and hands it,
 * together with itemCount, to LazyListScope.a. The constructor only stores its arguments, and
 * nothing here changes them afterwards.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.global.brandhub.ui.BrandHubState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BrandHubListContent implements Function1 {
    public final float bottomPadding;
    public final float cornerRadius;
    public final float endPadding;
    public final float horizontalPadding;
    public final boolean isLoading;
    public final float itemHeight;
    /**
     * Passed only to LazyListScope.a; BrandHubItemLambda never receives it.
     */
    public final int itemCount;
    public final androidx.compose.foundation.lazy.b listState;
    public final Function0 onRetry;
    public final CoroutineScope scope;
    public final BrandHubState state;
    public final float startPadding;
    public final float itemSpacing;
    public final float itemWidth;

    public BrandHubListContent(
            int itemCount, androidx.compose.foundation.lazy.b listState, Function0 onRetry,
            float horizontalPadding, float itemSpacing, float itemWidth, float itemHeight, float cornerRadius, CoroutineScope scope,
            float startPadding, float endPadding, float bottomPadding, BrandHubState state, boolean isLoading) {
        this.itemCount = itemCount;
        this.listState = listState;
        this.onRetry = onRetry;
        this.horizontalPadding = horizontalPadding;
        this.itemSpacing = itemSpacing;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.cornerRadius = cornerRadius;
        this.scope = scope;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.state = state;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Calling getClass() throws NullPointerException before any work if the scope is null.
        lazyListScope.getClass();
        BrandHubItemLambda itemContent = new BrandHubItemLambda(listState, onRetry, horizontalPadding, itemSpacing, itemWidth, itemHeight, cornerRadius, scope, startPadding, endPadding, bottomPadding, state, isLoading);
        // The key -212358239 and the true flag are the same on every call; only itemContent
        // differs.
        androidx.compose.runtime.internal.a_2 content = new androidx.compose.runtime.internal.a_2(-212358239, true, itemContent);
        // null and 6 are passed as constants; only itemCount and content vary between calls.
        LazyListScope.a(lazyListScope, itemCount, null, content, 6);
        return Unit.INSTANCE;
    }
}
