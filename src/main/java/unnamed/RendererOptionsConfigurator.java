/*
 * Shared configuration lambda for descriptor rendering. Given the renderer's options object, it
 * passes RendererKeywords.NONE to j and sets parameter names to render only when not synthesized.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public class RendererOptionsConfigurator implements Function1 {
    /**
     * Holds no state, so the single instance can be reused everywhere.
     */
    public static final RendererOptionsConfigurator INSTANCE;
    static {
        INSTANCE = new RendererOptionsConfigurator();
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument that is not DescriptorRendererOptions throws ClassCastException. getClass
        // turns a null argument into NullPointerException before any option is set.
        final DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions)o;
        final DescriptorRenderer.Companion companion = DescriptorRenderer.Companion;
        descriptorRendererOptions.getClass();
        descriptorRendererOptions.j(RendererKeywords.NONE);
        descriptorRendererOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
