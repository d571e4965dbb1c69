/*
 * A shared stateless function that maps a KParameter to TypeMapper.render of its type, with false
 * as the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KParameter;

public class ParameterTypeMapper implements Function1 {
		public static final ParameterTypeMapper INSTANCE = new ParameterTypeMapper();

		@Override
		public final Object invoke(Object o) {
			KParameter kParameter = (KParameter) o;
			return TypeMapper.render(kParameter.getType(), false);
		}
	}
