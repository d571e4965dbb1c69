/*
 * Builds one static TypeMapping when the class loads, holding a single entry: RegisteredType's
 * KClass paired with a MapperLambda constructed with the byte 14.
 */
package unnamed;

public abstract class TypeRegistry {
    public static final TypeMapping registry;

    static {
        TypeMappingBuilder typeRegistryBuilder = new TypeMappingBuilder();
        MapperLambda typeMapper = new MapperLambda((byte) 14);
        typeRegistryBuilder.register(KClassFactory.instance.forClass(RegisteredType.class), typeMapper);
        // build() runs once, after the registration, and its result is the only value the registry
        // field ever holds.
        registry = typeRegistryBuilder.build();
    }
}
