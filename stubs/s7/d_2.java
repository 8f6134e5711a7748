// Shim: a Kotlin class reference (KClass), keyed by its Java class.
package s7;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class d_2 {
    public final Class<?> jClass;

    public d_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** The KClass itself. */
    public KClass<?> kotlin() {
        return JvmClassMappingKt.getKotlinClass(jClass);
    }

    /** simpleName */
    public String z() {
        return kotlin().getSimpleName();
    }

    /** qualifiedName */
    public String m() {
        return kotlin().getQualifiedName();
    }

    @Override
    public boolean equals(Object other) {
        // int and Integer differ here, though Kotlin's KClass counts them equal.
        return other instanceof d_2 && ((d_2) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString();
    }
}
