// Shim: kotlin-reflect's ValueParameterDescriptor under its obfuscated name (u = overridden descriptors, X0_4 = original, Z0 = declaresDefaultValue).
package E7;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public interface V_2 extends ValueParameterDescriptor {
    default Collection u() {
        return getOverriddenDescriptors();
    }

    default Object X0_4() {
        return getOriginal();
    }

    default boolean Z0() {
        return declaresDefaultValue();
    }
}
