/*
 * Subclasses apply TextView settings to a StaticLayout.Builder; isHorizontallyScrolling reads the
 * view's getHorizontallyScrolling through ReflectionUtils and falls back to false.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class StaticLayoutConfigurer {
    public abstract void configure(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        return (Boolean) ReflectionUtils.getPropertyOrDefault(textView, "getHorizontallyScrolling", Boolean.valueOf(false));
    }
}
