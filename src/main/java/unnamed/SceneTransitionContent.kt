/*
 * Supplies the composable content for each scene shown during an animated transition. It picks a
 * lifecycle state, which is RESUMED only when the transition has settled and sceneStack is empty
 * and STARTED otherwise. It remembers the first AnimatedContentScope it receives and stores it in
 * the shared scopeRef. Composition locals for the lifecycle owner, the scope, the scene and its
 * extras are then provided around the scene's content lambda.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.navigation3.scene.Scene
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref
import kotlin.Unit

class SceneTransitionContent(
    val transition: Transition<*>,
    val sceneStack: SectionList,
    val scopeRef: Ref.ObjectRef<AnimatedContentScope?>,
    val extraArgs: Map<*, *>
) : Function4<AnimatedContentScope, Scene<*>, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        scene: Scene<*>,
        composer: Composer,
        changed: Int
    ) {
        // Recomputed on every composition, so the state changes as soon as the transition settles
        // or sceneStack changes.
        val state = androidx.lifecycle.compose.b.a(
            if (transition.currentState == transition.targetState && sceneStack.isEmpty()) Lifecycle.State.RESUMED else Lifecycle.State.STARTED,
            composer
        )
        var scope2 = composer.rememberedValue()
        // The sentinel marks a slot never written, so only the first composition stores the scope
        // and later ones reuse it, even if a different scope is passed in.
        if (scope2 === ComposeSentinels.empty) {
            composer.updateRememberedValue(scope)
            scope2 = scope
        }
        // Writing into scopeRef shares the remembered scope with any other code holding the same
        // Ref.
        scopeRef.element = scope2 as AnimatedContentScope
        // The extras local combines a SceneEntry for this scene with extraArgs.
        LocalProviders.provide(
            arrayOf(
                LifecycleOwnerLocals.owner.provides(state),
                AnimatedScopeLocals.scope.provides(
                    scopeRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property animatedContentScope has not been initialized")
                ),
                SceneLocals.scene.provides(scene),
                SceneExtrasLocals.extras.provides(kotlin.collections.b.d(SceneEntry(scene), extraArgs))
            ),
            ComposeUtils.composableLambda(
                -1734941436,
                LambdaDispatcher(11.toByte(), scene),
                composer
            ),
            composer,
            56
        )
    }
}
