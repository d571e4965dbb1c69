/*
 * Checks a JSON value against a declared state value type. STRING accepts only string values.
 * BOOLEAN, INTEGER and DOUBLE accept only non-string values whose content passes that type's
 * conversion, and UNKNOWN rejects everything.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.StateDeclaration;

public abstract class ValueTypeValidator {

     public static final boolean isValidValue(StateDeclaration.ValueType type, JsonValue value) {

        Double parsedDouble = null;

        switch (type) {
            case BOOLEAN:
                if (!value.isString()) {
                    JsonConfig config = JsonValues.CONFIG;
                    // A non-string is accepted when parseBoolean returns non-null for its raw
                    // content; strings fall through to false.
                    boolean valid = JsonEscapes.parseBoolean(value.getContent()) != null;
                    if (valid) {
                        return true;
                    }
                }
                return false;
            case STRING:
                return value.isString();
            case INTEGER:
                if (!value.isString()) {
                    // Content that toIntegerOrNull rejects still passes if kotlin.text.c.f returns
                    // a Double with no fractional part. For example, 3.0 has remainder 0 and
                    // passes, 3.5 does not, and a null result fails.
                    if (JsonValues.toIntegerOrNull(value) == null) {
                        parsedDouble = kotlin.text.c.f(value.getContent());
                        Double remainder;
                        if (parsedDouble != null) {
                            remainder = parsedDouble % 1.0;
                        } else {
                            remainder = null;
                        }

                        if (remainder != null && remainder == 0.0) {
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
                return false;
            case DOUBLE:
                if (value.isString()) {
                    return false;
                }
                JsonConfig config = JsonValues.CONFIG;
                // A non-string passes when kotlin.text.c.f returns non-null for its content.
                return kotlin.text.c.f(value.getContent()) != null;
            case UNKNOWN:
                return false;
            default:
                // Any other constant goes to ErrorReporter2.throwUnexpected; false is returned
                // only if that call returns.
                ErrorReporter2.throwUnexpected();
                return false;
        }
    }
}
