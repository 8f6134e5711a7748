// Shim: kotlin-reflect's CallableMemberDescriptor under its obfuscated name (u = overridden descriptors).
package B7;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface c_2 extends CallableMemberDescriptor {
    default Collection u() {
        return getOverriddenDescriptors();
    }
}
