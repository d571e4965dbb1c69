/*
 * A singleton Visibility named "private", created with the flag false. Its constructor only
 * forwards both values to Visibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class PrivateVisibility extends Visibility {

    public static final PrivateVisibility INSTANCE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isInternal) {
        super(name, isInternal);
    }
}
