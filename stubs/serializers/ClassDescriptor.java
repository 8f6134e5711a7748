// Shim: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under a readable alias.
package serializers;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ClassDescriptor extends PluginGeneratedSerialDescriptor implements descriptors.TypeDescriptor {
    public ClassDescriptor(String serialName, ClassSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
