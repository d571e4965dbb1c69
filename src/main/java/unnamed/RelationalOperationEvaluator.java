/*
 * Evaluates binary comparison commands over zzao values. The constructor registers eight command
 * kinds in supportedCommands. evaluate checks the argument list against 2, evaluates both operands
 * in scope and picks a comparison by the command's ordinal. It returns zzao.t0 when the comparison
 * holds and zzao.u0 otherwise. Mixed kinds are converted to strings or numbers before comparing,
 * and NaN never satisfies an ordering.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzak;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzbk;

import java.util.ArrayList;

public final class RelationalOperationEvaluator extends RelationalOperationBase {
    public RelationalOperationEvaluator() {
        this.supportedCommands.add(zzbk.EQUALS);
        this.supportedCommands.add(zzbk.GREATER_THAN);
        this.supportedCommands.add(zzbk.GREATER_THAN_EQUALS);
        this.supportedCommands.add(zzbk.IDENTITY_EQUALS);
        this.supportedCommands.add(zzbk.IDENTITY_NOT_EQUALS);
        this.supportedCommands.add(zzbk.LESS_THAN);
        this.supportedCommands.add(zzbk.LESS_THAN_EQUALS);
        this.supportedCommands.add(zzbk.NOT_EQUALS);
    }

    /**
     * zzak operands become StringValues via e(), and two strings compare with String.compareTo, so
     * "a" against "b" gives true. Otherwise both sides go through f(), and 1 against 2 gives
     * Double.compare of -1, so true.
     */
    public static boolean isLessThan(zzao first, zzao second) {
        if (first instanceof zzak) {
            first = new StringValue(first.e());
        }
        if (second instanceof zzak) {
            second = new StringValue(second.e());
        }
        if ((first instanceof StringValue) && (second instanceof StringValue)) {
            return ((StringValue) first).value.compareTo(((StringValue) second).value) < 0;
        }
        double firstNumber = first.f().doubleValue();
        double secondNumber = second.f().doubleValue();
        // NaN on either side gives false. The zero test makes -0.0 < 0.0 false, because == treats
        // the two zeros as equal even though Double.compare ranks -0.0 lower.
        return (Double.isNaN(firstNumber) || Double.isNaN(secondNumber) || (firstNumber == 0.0d && secondNumber == 0.0d) || ((firstNumber == 0.0d && secondNumber == -0.0d) || Double.compare(firstNumber, secondNumber) >= 0)) ? false : true;
    }

    @Override
    public final zzao evaluate(String str, com.google.android.gms.internal.measurement.m scope, ArrayList arguments) {
        boolean z;
        // The argument count is checked against 2 before get(0) and get(1) are read; the left
        // operand is evaluated before the right.
        FlowBuilders.checkArgumentCount(FlowBuilders.commandFromName(str).name(), 2, arguments);
        zzao left = scope.b.b(scope, (zzao) arguments.get(0));
        zzao right = scope.b.b(scope, (zzao) arguments.get(1));
        // Ordinals 37 and 38 reuse the less-than helpers with operands swapped, testing left >
        // right and left >= right. Any ordinal without its own case, such as 24, reaches
        // throwUnsupportedCommand.
        switch (FlowBuilders.commandFromName(str).ordinal()) {
            case 23:
                z = isEqual(left, right);
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 41:
            case 44:
            case 45:
            case 46:
            case 47:
            default:
                throwUnsupportedCommand(str);
                throw null;
            case 37:
                z = isLessThan(right, left);
                break;
            case 38:
                z = isLessThanOrEqual(right, left);
                break;
            case 39:
                z = FlowBuilders.strictEquals(left, right);
                break;
            case 40:
                z = !FlowBuilders.strictEquals(left, right);
                break;
            case 42:
                z = isLessThan(left, right);
                break;
            case 43:
                z = isLessThanOrEqual(left, right);
                break;
            case 48:
                z = !isEqual(left, right);
                break;
        }
        return z ? zzao.t0 : zzao.u0;
    }

    /**
     * Same class: null and undefined always match, numbers match by value but NaN never matches
     * anything, strings and booleans compare by value, and other kinds compare by reference.
     * Across classes, null and undefined match each other, a string meeting a number is converted
     * with f(), and a boolean becomes a DoubleValue first. A zzak meeting a string or number
     * becomes a string via e(). A boolean against a string therefore recurses twice: the boolean
     * becomes a number, then the string does.
     */
    public static boolean isEqual(zzao first, zzao second) {
        if (first.getClass().equals(second.getClass())) {
            if (first instanceof NullValue2) {
                return true;
            }
            if (first instanceof UndefinedValue) {
                return true;
            }
            if (first instanceof DoubleValue) {
                double firstNumber = ((DoubleValue) first).value.doubleValue();
                return !Double.isNaN(firstNumber) && !Double.isNaN(second.f().doubleValue()) && firstNumber == second.f().doubleValue();
            }
            if (first instanceof StringValue) {
                return ((StringValue) first).value.equals(second.e());
            }
            if (first instanceof BooleanValue) {
                return Boolean.valueOf(((BooleanValue) first).value).equals(second.d());
            }
            return first == second;
        }
        if (((first instanceof NullValue2) || (first instanceof UndefinedValue)) && ((second instanceof NullValue2) || (second instanceof UndefinedValue))) {
            return true;
        }
        if ((first instanceof DoubleValue) && (second instanceof StringValue)) {
            return isEqual(first, new DoubleValue(((StringValue) second).f()));
        }
        if ((first instanceof StringValue) && (second instanceof DoubleValue)) {
            return isEqual(new DoubleValue(((StringValue) first).f()), second);
        }
        if (first instanceof BooleanValue) {
            return isEqual(new DoubleValue(((BooleanValue) first).f()), second);
        }
        if (second instanceof BooleanValue) {
            return isEqual(first, new DoubleValue(((BooleanValue) second).f()));
        }
        if (((first instanceof StringValue) || (first instanceof DoubleValue)) && (second instanceof zzak)) {
            return isEqual(first, new StringValue(second.e()));
        }
        if ((first instanceof zzak) && ((second instanceof StringValue) || (second instanceof DoubleValue))) {
            return isEqual(new StringValue(first.e()), second);
        }
        return false;
    }

    /**
     * Computed as "not second < first" after the same zzak-to-string step. For 2 <= 2,
     * isLessThan(2, 2) is false, so the result is true.
     */
    public static boolean isLessThanOrEqual(zzao first, zzao second) {
        if (first instanceof zzak) {
            first = new StringValue(first.e());
        }
        if (second instanceof zzak) {
            second = new StringValue(second.e());
        }
        if ((first instanceof StringValue) && (second instanceof StringValue)) {
            return !isLessThan(second, first);
        }
        // This check must come first because isLessThan returns false on NaN, and negating that
        // would report true.
        if (Double.isNaN(first.f().doubleValue()) || Double.isNaN(second.f().doubleValue())) {
            return false;
        }
        return !isLessThan(second, first);
    }
}
