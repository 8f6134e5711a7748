// Shim: kotlin-reflect's DeclarationDescriptor under its obfuscated name (t_4 = containing declaration).
package B7;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface k_2 extends DeclarationDescriptor {
    default DeclarationDescriptor t_4() {
        return getContainingDeclaration();
    }
}
