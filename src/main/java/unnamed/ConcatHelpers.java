/*
 * Static helpers for string building, small float and hash arithmetic, indexed bean-definition
 * providers and a few Compose calls. The string helpers come in three shapes. Some append to a
 * builder the caller owns and return nothing. Some append and return its toString while the
 * builder keeps its contents. Some start a new builder from a prefix and return the builder, so
 * the caller can keep appending.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import com.global.design_system.theme.DesignSystem;
import com.revenuecat.purchases.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.temporal.TemporalField;

public abstract class ConcatHelpers {
    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Shifts value by origin, scales it, then adds offset; for value 5, origin 2, scale 3 and
     * offset 1 the result is (3 * 3) + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Int arithmetic wraps on overflow; for 0.0f, whose hash is 0, a seed of 7 and a multiplier of
     * 31 give 217.
     */
    public static int hashFloat(float f, int seed, int multiplier) {
        return (Float.hashCode(f) + seed) * multiplier;
    }

    public static FactoryInstance newIndexedFactory(BeanDefinition beanDefinition, ModuleScope moduleScope) {
        // The provider goes to moduleScope.indexPrimaryType before it is returned, so callers get
        // an instance the scope has already been given; newIndexedSingle does the same with a
        // SingleInstanceProvider.
        FactoryInstance factoryInstance = new FactoryInstance(beanDefinition);
        moduleScope.indexPrimaryType(factoryInstance);
        return factoryInstance;
    }

    public static SingleInstanceProvider newIndexedSingle(BeanDefinition beanDefinition, ModuleScope moduleScope) {
        SingleInstanceProvider singleInstanceProvider = new SingleInstanceProvider(beanDefinition);
        moduleScope.indexPrimaryType(singleInstanceProvider);
        return singleInstanceProvider;
    }

    public static Modifier applyRadiusPadding(DesignSystem designSystem, ComposerScope composerScope, int changed, Modifier modifier) {
        // The radius read from the design system becomes a rounded-corner shape, and the modifier
        // is clipped to that shape.
        return ComposeAndroidUtils.clipToShape(modifier, ShapeFactory.roundedCorner(designSystem.getRadius(composerScope, changed).getX1_D9Ej5fM()));
    }

    public static Object getFromEnd(int offset, ArrayList arrayList) {
        // Counts from the end: with five elements, offset 1 reads index 4 and offset 2 reads index
        // 3; an offset of 0 or one above the size gives an index out of range, and ArrayList.get
        // throws.
        return arrayList.get(arrayList.size() - offset);
    }

    public static String randomUuidString() {
        String uuid = UUID.randomUUID().toString();
        // getClass dereferences the string, so a null here would throw a NullPointerException
        // before the return.
        uuid.getClass();
        return uuid;
    }

    public static String concatWithChar(char c, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(c);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLogLevelName(LogLevel logLevel, StringBuilder sb) {
        // name() gives the enum constant's declared name, and the caller's builder keeps the
        // appended text.
        sb.append(logLevel.name());
        return sb.toString();
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithList(String prefix, String suffix, List list) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendListAndPrefix(String text, StringBuilder sb, List list) {
        // The list's toString goes in before text, and both land in the caller's builder.
        sb.append(list);
        sb.append(text);
        return sb.toString();
    }

    public static String concatWithField(String prefix, TemporalField temporalField) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(temporalField);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringAndInt(StringBuilder sb, String prefix, int value) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendFourStringsToString(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static StringBuilder buildFloatPair(String prefix, float first, float second, String separator, String suffix) {
        // Returns the builder rather than a string; for ("(", 1.0f, 2.5f, ", ", ")") it holds
        // "(1.0, 2.5)".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /**
     * The append order differs from the parameter order: value goes after first and second, so
     * ("a", 1, "b", "c", "d") builds "abc1d".
     */
    public static StringBuilder buildStringIntStrings(String prefix, int value, String first, String second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder buildConcat(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder buildFourConcat(String prefix, String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb;
    }

    public static void consumeInts(int first, int second, int third, int fourth, int fifth) {
        KeyCodes.toLongCode(first);
        KeyCodes.toLongCode(second);
        KeyCodes.toLongCode(third);
        KeyCodes.toLongCode(fourth);
        KeyCodes.toLongCode(fifth);
    }

    public static void emitFilteredList(KClassFactory classFactory, Class cls, List list, BeanDefinition beanDefinition) {
        beanDefinition.accept(CollectionsKt.g0(list, classFactory.createKotlinClass(cls)));
    }

    public static void reportNonNull(Object obj) {
        // Only null returns quietly; any other value leads to Errors.fail().
        if (obj == null) {
            return;
        }
        Errors.fail();
    }

    public static void appendFloatPair(StringBuilder sb, float first, String separator, float second, String suffix) {
        // Same layout as buildFloatPair without a prefix, but written into the caller's builder,
        // with nothing returned.
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }
}
