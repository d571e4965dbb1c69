/*
 * Function that only casts and null-checks its module argument, then always returns the value
 * given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class ConstantModuleFunction implements Function1{
	public final AbstractKotlinType value;
	
	public ConstantModuleFunction(AbstractKotlinType value) {
		this.value=value;
	}
	@Override
	public final Object invoke(Object module) {
      ((ModuleDescriptor)module).getClass();
      return this.value;
  }
}
