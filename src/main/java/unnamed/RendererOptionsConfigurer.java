/*
 * A shared, stateless function applied to DescriptorRendererOptions. It sets option c to false and
 * option i to an empty set, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionsConfigurer implements Function1 {
    public static final RendererOptionsConfigurer INSTANCE = new RendererOptionsConfigurer();

    @Override
    public final Object invoke(Object options) {
        DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) options;
        DescriptorRenderer.a_2 descriptorRenderer = DescriptorRenderer.a;
        descriptorRendererOptions.c(false);
        descriptorRendererOptions.i(EmptySet.INSTANCE);
        return Unit.a;
    }
}
