/*
 * Turns a pair of a List member name and its replacement name into a HIDDEN deprecation annotation
 * for that member. The result is a ListResult, or TagValue.sharedHelper when the built list is
 * empty.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class RedundantMemberMapper implements Function1 {
    public final JvmBuiltInsCustomizer customizer;

    public RedundantMemberMapper(JvmBuiltInsCustomizer jvmBuiltInsCustomizer) {
        this.customizer = jvmBuiltInsCustomizer;
    }

    @Override
    public final Object invoke(Object object) {
        Pair pair = (Pair)object;
        KProperty[] kPropertyArray = JvmBuiltInsCustomizer.h_2;
        String memberName = (String)pair.component1();
        String replacementName = (String)pair.component2();
        // For the pair ("getFirst", "first"), the message reads "'getFirst()' member of List is
        // redundant … use 'first()' stdlib extension instead" and the replacement expression is
        // "first()".
        List list = kotlin.collections.a_2.b(DeprecatedAnnotations.createDeprecated(this.customizer.a.f(), MessageFormatter.concat("'", memberName, "()' member of List is redundant in Kotlin and might be removed soon. Please use '", replacementName, "()' stdlib extension instead"), MessageFormatter.append(replacementName, "()"), "HIDDEN", false));
        return list.isEmpty() ? TagValue.sharedHelper : new ListResult(list);
    }
}
