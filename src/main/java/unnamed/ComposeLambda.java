/*
 * One Function2 class stands in for eight composable restart lambdas, told apart by the kind byte.
 * Each instance captures up to five objects and an int. invoke takes the Composer and an Integer,
 * casts the captured objects back to the types its kind expects and calls one composable with
 * them. Six kinds pass updateChangedFlags(flags | 1), and kind 0 ors 1 into the updated flags.
 * Kind 1 instead renders a preview by reflection and stores the root cause of any failure on its
 * info holder. Every Throwable leaves invoke unchanged through rethrow$.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.drm.ui.DrmTokenManagementViewModel;
import com.global.drm.ui.components.DrmTokenManagementScreenKt;
import com.global.info_banner_block.impl.ui.InfoBannerBlockContentKt;
import com.global.show_details_block.ui.ShowDetailsBlockViewModel;
import com.global.show_details_block.ui.compose.ShowDetailsBlockContentKt;
import com.global.ui_components.compose.ImageParams;
import com.global.videos.domain.Video;
import com.global.videos.ui.player.VideoPlayer;
import com.global.videos.ui.video_detail.VideoDetailScreenKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and every other value runs the
     * VideoArea branch.
     */
    public final byte kind;
    /**
     * Slot types vary by kind; for example, target is a Modifier in kinds 2 and 7, a List in kind
     * 5 and a Transition in kind 6.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Holds change flags for most kinds; kind 1 instead passes it to
     * PreviewParameters.getParameters as methodInfo.
     */
    public final int flags;

    /**
     * General constructor. Each object must match the cast that invoke applies for kind k, or
     * invoke fails with ClassCastException when called.
     */
    public ComposeLambda(Object a, Object b, Object c, Object d, Object e, int f, byte k) {
        this.kind = k;
        this.target = a;
        this.arg1 = b;
        this.arg2 = c;
        this.arg3 = d;
        this.arg4 = e;
        this.flags = f;
    }

    /**
     * Kind 1 setup for preview rendering: methodInfo goes into flags, and info goes into arg4,
     * where its failure holder is read.
     */
    public ComposeLambda(String fileName, String imageName, Composer composer, Class previewClass, int methodInfo,
            androidx.compose.ui.tooling.a_2 info) {
        this.kind = 1;
        this.target = fileName;
        this.arg1 = imageName;
        this.arg2 = composer;
        this.arg3 = previewClass;
        this.flags = methodInfo;
        this.arg4 = info;
    }

    /**
     * Kind 6 setup: property is stored in arg3 and the target value in arg1, the same slots that
     * case 6 reads back.
     */
    public ComposeLambda(Transition transition, Transition.c property, Object target, Object animSpec,
            FiniteAnimationSpec incrementalUpdate, int flags) {
        this.kind = 6;
        this.target = transition;
        this.arg3 = property;
        this.arg1 = target;
        this.arg2 = animSpec;
        this.arg4 = incrementalUpdate;
        this.flags = flags;
    }

    /**
     * Argument b is the Integer change mask. Most kinds only touch it to force a null check, while
     * kind 1 unboxes it.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        try {
            switch (this.kind) {
                case 0: {
                    androidx.compose.runtime.internal.a_2 cl = (androidx.compose.runtime.internal.a_2) this.target;
                    Object m = this.arg1;
                    Object iv = this.arg2;
                    Object p = this.arg3;
                    Object cv = this.arg4;
                    int cf = this.flags;
                    Composer composer = (Composer) a;
                    ((Integer) b).getClass();
                    // Here 1 is or'ed after updateChangedFlags rather than into cf before it,
                    // unlike the other composable kinds.
                    cl.e(m, iv, p, cv, composer, ComposeFlags.updateChangedFlags(cf) | 1);
                    return Unit.INSTANCE;
                }

                case 1: {
                    String fileName = (String) this.target;
                    String imageName = (String) this.arg1;
                    Composer composer = (Composer) this.arg2;
                    Class previewClass = (Class) this.arg3;
                    int methodInfo = this.flags;
                    final androidx.compose.ui.tooling.a_2 info = (androidx.compose.ui.tooling.a_2) this.arg4;
                    Composer cn = (Composer) a;
                    int changed = (Integer) b;

                    int i = androidx.compose.ui.tooling.a_2.q;

                    // The preview body runs only when cn.q returns true, given the low bit of
                    // changed and whether its low two bits differ from 2; for changed = 2 it gets
                    // 0 and false. Otherwise cn.D() is called and nothing is rendered.
                    if (cn.q(changed & 1, (changed & 3) != 2)) {
                        ComposerScope scope = androidx.compose.runtime.a_2.a;
                        try {
                            // Preview arguments come from previewClass and methodInfo, and the
                            // array is copied before being spread into the varargs call.
                            Object[] parameters = PreviewParameters.getParameters(methodInfo, previewClass);
                            PreviewInvoker.invokeComposable(
                                    fileName, imageName, composer,
                                    Arrays.copyOf(parameters, parameters.length)
                            );
                        } catch (Throwable capturedThrowable) {
                            Throwable rootCause = capturedThrowable;

                            // unwrap reflection wrappers to record the underlying cause
                            while (
                                    rootCause instanceof ReflectiveOperationException
                                            && rootCause.getCause() != null
                                    ) {
                                // For example, an InvocationTargetException wrapping an
                                // IllegalStateException stops at the IllegalStateException, while
                                // a reflective exception with no cause is kept as is.
                                rootCause = rootCause.getCause();
                            }

                            // The unwrapped cause is written under the holder's lock so readers
                            // taking that lock see it. The original throwable, not the cause, is
                            // then thrown on.
                            ExceptionHolder parseException = info.g;
                            synchronized (parseException.lock) {
                                parseException.exception = rootCause;
                            }

                            throw capturedThrowable;
                        }
                    } else {
                        cn.D();
                    }

                    return Unit.INSTANCE;
                }

                // Kind 2 redraws TokenList with three modifiers, the screen state and a callback.
                case 2: {
                    Modifier modifier = (Modifier) this.target;
                    Modifier modifier2 = (Modifier) this.arg1;
                    Modifier modifier3 = (Modifier) this.arg2;
                    DrmTokenManagementViewModel.State state = (DrmTokenManagementViewModel.State) this.arg3;
                    Function1 function1 = (Function1) this.arg4;
                    int i = this.flags;
                    Composer cn = (Composer) a;
                    ((Integer) b).getClass();
                    DrmTokenManagementScreenKt.TokenList(
                            modifier,
                            modifier2,
                            modifier3,
                            state,
                            function1,
                            cn,
                            ComposeFlags.updateChangedFlags(i | 1)
                    );
                    return Unit.INSTANCE;
                }

                // Kind 3 redraws BannerCard with image parameters, three strings and a click
                // function.
                case 3: {
                    ImageParams params = (ImageParams) this.target;
                    String a2 = (String) this.arg1;
                    String a3 = (String) this.arg2;
                    String a4 = (String) this.arg3;
                    Function0 function0 = (Function0) this.arg4;
                    int i = this.flags;
                    Composer cn = (Composer) a;
                    ((Integer) b).intValue();
                    InfoBannerBlockContentKt.BannerCard(
                            params,
                            a2,
                            a3,
                            a4,
                            function0,
                            cn,
                            ComposeFlags.updateChangedFlags(i | 1)
                    );
                    return Unit.INSTANCE;
                }

                // Kind 4 reruns AppTheme.Theme with the captured colour and motion schemes,
                // typography, settings and content lambda.
                case 4: {
                    ColorSchemeValues colorScheme = (ColorSchemeValues) this.target;
                    MotionScheme motionScheme = (MotionScheme) this.arg1;
                    ThemeTypography typography = (ThemeTypography) this.arg2;
                    SettingsState settingsState = (SettingsState) this.arg3;
                    Function2 content = (Function2) this.arg4;
                    int i = this.flags;
                    Composer cn = (Composer) a;
                    ((Integer) b).getClass();
                    AppTheme.Theme(
                            colorScheme,
                            motionScheme,
                            typography,
                            settingsState,
                            content,
                            cn,
                            ComposeFlags.updateChangedFlags(i | 1)
                    );
                    return Unit.INSTANCE;
                }

                // Kind 5 redraws ShowDetailsBlocks with the block list, the state and three
                // callbacks.
                case 5: {
                    List blocks = (List) this.target;
                    ShowDetailsBlockViewModel.State state = (ShowDetailsBlockViewModel.State) this.arg1;
                    Function1 onTracking = (Function1) this.arg2;
                    Function1 onItemClick = (Function1) this.arg3;
                    Function1 onMoreClick = (Function1) this.arg4;
                    int i = this.flags;
                    Composer cn = (Composer) a;
                    ((Integer) b).getClass();
                    ShowDetailsBlockContentKt.ShowDetailsBlocks(
                            blocks,
                            state,
                            onTracking,
                            onItemClick,
                            onMoreClick,
                            cn,
                            ComposeFlags.updateChangedFlags(i | 1)
                    );
                    return Unit.INSTANCE;
                }

                // Kind 6 reads property from arg3 and the target value from arg1, matching the
                // layout set by its own constructor.
                case 6: {
                    Transition transition = (Transition) this.target;
                    Transition.c property = (Transition.c) this.arg3;
                    Object target = this.arg1;
                    Object animSpec = this.arg2;
                    FiniteAnimationSpec incrementalUpdate = (FiniteAnimationSpec) this.arg4;
                    int i = this.flags;
                    Composer cn = (Composer) a;
                    ((Integer) b).intValue();
                    androidx.compose.animation.core.m.a(
                            transition,
                            property,
                            target,
                            animSpec,
                            incrementalUpdate,
                            cn,
                            ComposeFlags.updateChangedFlags(i | 1)
                    );
                    return Unit.INSTANCE;
                }

                default: {
                    // case 7 or unknown
                    Modifier modifier = (Modifier) this.target;
                    Modifier modifier2 = (Modifier) this.arg1;
                    Video video = (Video) this.arg2;
                    VideoPlayer player = (VideoPlayer) this.arg3;
                    Function1 function1 = (Function1) this.arg4;
                    int i = this.flags;
                    Composer cn = (Composer) a;
                    ((Integer) b).getClass();
                    // Redraws VideoArea with two modifiers, the video, its player and a callback.
                    VideoDetailScreenKt.VideoArea(
                            modifier,
                            modifier2,
                            video,
                            player,
                            function1,
                            cn,
                            ComposeFlags.updateChangedFlags(i | 1)
                    );
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // rethrow$ throws t itself, so checked exceptions from any branch leave invoke without
            // wrapping, and no value is ever returned here.
            throw rethrow$(t);
        }
    }

    /**
     * Because T is erased, the cast to T does nothing at run time, which lets any Throwable escape
     * without a throws clause on the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
