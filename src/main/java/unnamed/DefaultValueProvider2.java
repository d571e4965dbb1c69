/*
 * Maps a Kotlin class to a zero-like default value and otherwise defers to a caller-supplied
 * function. Primitive types give false or zero, String gives an empty string, and primitive arrays
 * give empty arrays of that type. List, Map, Set and their ArrayList, HashMap and HashSet
 * implementations give a new empty instance each call. Every check compares the argument by equals
 * against a KClass built through one shared factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class DefaultValueProvider2 {
	public Object defaultValueFor (KClass kClass, boolean nullable, Function0 orElse)
	{
		// Dereferencing the class makes a null argument fail here with a NullPointerException,
		// before any comparison runs.
		kClass.getClass();

		KClassFactory reflection = KClassFactoryHolder.factory;

		// The branches are tested top to bottom and the first equal one wins. For example, the
		// KClass for Kotlin Int equals the one built from Integer.TYPE, so it returns a boxed 0.
		// Because each collection branch builds a fresh instance, callers never share a mutable
		// default.
		if (kClass.equals(reflection.createKotlinClass(Boolean.TYPE)))
			return false;
		else if (kClass.equals(reflection.createKotlinClass(Byte.TYPE)))
			return (byte) 0;
		else if (kClass.equals(reflection.createKotlinClass(Short.TYPE)))
			return (short) 0;
		else if (kClass.equals(reflection.createKotlinClass(Character.TYPE)))
			return (char) 0;
		else if (kClass.equals(reflection.createKotlinClass(Integer.TYPE)))
			return 0;
		else if (kClass.equals(reflection.createKotlinClass(Long.TYPE)))
			return 0L;
		else if (kClass.equals(reflection.createKotlinClass(Float.TYPE)))
			return 0f;
		else if (kClass.equals(reflection.createKotlinClass(Double.TYPE)))
			return 0.0;
		else if (kClass.equals(reflection.createKotlinClass(String.class)))
			return "";
		else if (kClass.equals(reflection.createKotlinClass(boolean[].class)))
			return new boolean[0];
		else if (kClass.equals(reflection.createKotlinClass(byte[].class)))
			return new byte[0];
		else if (kClass.equals(reflection.createKotlinClass(char[].class)))
			return new char[0];
		else if (kClass.equals(reflection.createKotlinClass(short[].class)))
			return new short[0];
		else if (kClass.equals(reflection.createKotlinClass(int[].class)))
			return new int[0];
		else if (kClass.equals(reflection.createKotlinClass(long[].class)))
			return new long[0];
		else if (kClass.equals(reflection.createKotlinClass(float[].class)))
			return new float[0];
		else if (kClass.equals(reflection.createKotlinClass(double[].class)))
			return new double[0];
		else if (kClass.equals(reflection.createKotlinClass(List.class)))
			return new ArrayList(0);
		else if (kClass.equals(reflection.createKotlinClass(Map.class)))
			return new HashMap();
		else if (kClass.equals(reflection.createKotlinClass(Set.class)))
			return new HashSet();
		else if (kClass.equals(reflection.createKotlinClass(ArrayList.class)))
			return new ArrayList();
		else if (kClass.equals(reflection.createKotlinClass(HashMap.class)))
			return new HashMap();
		else if (kClass.equals(reflection.createKotlinClass(HashSet.class)))
			return new HashSet();

		// Any class not matched above, such as an application data class, gets whatever orElse
		// returns, which may itself be null.
		return orElse.invoke();
	}
}
