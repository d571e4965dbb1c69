/*
 * Folds the numeric values of an expression's operands into a running double, starting from the
 * value passed in. Each operand is passed through a_2.a with the rule context, its number is read
 * with b(), and operation is applied left to right, with the final value wrapped in c.c_2.
 */
package unnamed;

import com.revenuecat.purchases.rules.RulesEngine$EvaluationException;
import com.revenuecat.purchases.rules.a_2;
import com.revenuecat.purchases.rules.c;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public abstract class RulesExpressionEvaluator {
    public static c.c_2 foldNumbers(c expression, RuleSet context, double value, Function2 operation)
            throws RulesEngine$EvaluationException.TypeMismatch, RulesEngine$EvaluationException.UnresolvedVariable {
        Iterable iterable;
        // A c.a_2 expression supplies its own operand list; otherwise the iterable is built from
        // the expression itself.
        if (expression instanceof c.a_2) {
            iterable = ((c.a_2) expression).c();
        } else {
            iterable = kotlin.collections.a_2.b(expression);
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(a_2.a((c) it.next(), context));
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Double number = ((c) it2.next()).b();
            // An operand with no number becomes NaN instead of stopping the fold.
            arrayList2.add(Double.valueOf(number != null ? number.doubleValue() : Double.NaN));
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            double doubleValue = ((Number) it3.next()).doubleValue();
            // Once NaN appears, the result stays NaN and operation is not called again. Example
            // with value 0 and addition over 2, no number, 5: 0+2 gives 2, then NaN, and NaN is
            // returned. With no operands, the starting value comes back unchanged.
            if (Double.isNaN(value) || Double.isNaN(doubleValue)) {
                value = Double.NaN;
            } else {
                value = ((Number) operation.invoke(Double.valueOf(value), Double.valueOf(doubleValue))).doubleValue();
            }
        }
        return new c.c_2(value);
    }
}
