/*
 * Resolves a type variable to itself when it shares its generic declaration with the stored
 * variable, and otherwise defers to the parent resolver with the same arguments.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeVariableResolver extends TypeResolver {
    public final TypeVariable typeVariable;
    public final TypeResolver parentResolver;

    public TypeVariableResolver(TypeVariable typeVariable, TypeResolver parentResolver) {
        this.typeVariable = typeVariable;
        this.parentResolver = parentResolver;
    }

    @Override
    public final Type resolveType(TypeVariable typeVariable, TypeVariableResolver typeVariableResolver) {
        // Declarations are compared, not the variables, so any variable of the same generic
        // declaration matches.
        if (typeVariable.getGenericDeclaration().equals(this.typeVariable.getGenericDeclaration())) {
            return typeVariable;
        }
        return parentResolver.resolveType(typeVariable, typeVariableResolver);
    }
}
