/*
 * Identifies a field target by its name and a field-locator factory, so two instances with the
 * same name and the same factory compare equal and hash alike.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.FieldLocator;
import net.bytebuddy.implementation.MethodCall$TargetHandler$ForField$Location;

public final class FieldTargetKey implements MethodCall$TargetHandler$ForField$Location {
    public final FieldLocator.Factory locatorFactory;
    public final String fieldName;

    public FieldTargetKey(String fieldName, FieldLocator.ForClassHierarchy.Factory locatorFactory) {
        this.fieldName = fieldName;
        this.locatorFactory = locatorFactory;
    }

    @Override
    public final boolean equals(Object object) {
        // Only an object of exactly this class can match, and it must have an equal field name and
        // an equal factory.
        if (this != object) {
            if (object != null) {
                Class<?> otherClass = object.getClass();
                if (FieldTargetKey.class == otherClass) {
                    FieldTargetKey other = (FieldTargetKey) object;
                    return this.fieldName.equals(other.fieldName) && this.locatorFactory.equals(other.locatorFactory);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class hash times 31 is folded with the field name through MessageFormatter.combine,
        // and the factory hash is added last, so both values that equals compares feed into the
        // result.
        return MessageFormatter.combine(FieldTargetKey.class.hashCode() * 31, 31, this.fieldName) + this.locatorFactory.hashCode();
    }
}
