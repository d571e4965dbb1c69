/*
 * Supplies one shared, field-free option setter for a descriptor renderer. Given a
 * DescriptorRendererOptions, it calls c(false), i with an empty set and d(true), then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionsConfigurer2 implements Function1 {
    public static final RendererOptionsConfigurer2 instance = new RendererOptionsConfigurer2();

    @Override
    public final Object invoke(Object obj) {
        DescriptorRendererOptions withOptions = (DescriptorRendererOptions) obj;

        DescriptorRenderer.a_2 rendererHolder = DescriptorRenderer.a;
        // Makes a null options argument throw NullPointerException before any option is set.
        withOptions.getClass();

        withOptions.c(false);
        withOptions.i(EmptySet.INSTANCE);
        withOptions.d(true);

        return Unit.INSTANCE;
    }
}
