/*
 * Builds a SingleEntryScene from the entry list; its key and entry both come from the StackEntry
 * that CollectionsKt.W returns, and the third argument is CollectionsKt.K(1, entries).
 */
package unnamed;

import androidx.navigation3.scene.SceneStrategy;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSceneStrategy implements SceneStrategy<Object> {
    @Override
    public final SingleEntryScene a(List entries) {
        return new SingleEntryScene(((StackEntry) (CollectionsKt.W(entries))).key,
                (StackEntry) (CollectionsKt.W(entries)),
                CollectionsKt.K(1, entries));
    }
}
