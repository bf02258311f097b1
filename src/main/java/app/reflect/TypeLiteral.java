package app.reflect;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Captures a generic type at runtime. Equality compares Guava TypeTokens of the types, and the hash is
 * computed once from the type.
 */
public class TypeLiteral<T> {
    public final int typeHash;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeLiteral() {
        // The type argument is read from the anonymous subclass declaration
        Type superClass = getClass().getGenericSuperclass();
        // A TypeLiteral created directly, with no subclass type argument, has a plain Class as
        // superclass and is rejected here.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            // Only the first type argument of the subclass declaration is used.
            this.type = TypeToken.of(((ParameterizedType)superClass).getActualTypeArguments()[0]).getType();
            this.rawType = (Class<? super T>) TypeToken.of(this.type).getRawType();
            this.typeHash = this.type.hashCode();
        }
    }

    public TypeLiteral(Type type) {
        this.type = TypeToken.of(Objects.requireNonNull(type)).getType();
        this.rawType = (Class<? super T>) TypeToken.of(this.type).getRawType();
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeLiteral && TypeToken.of(this.type).equals(TypeToken.of(((TypeLiteral) o).type));
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return TypeToken.of(this.type).toString();
    }
}
