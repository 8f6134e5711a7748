// Shim: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under a readable alias.
package builtins;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorBuilder extends PluginGeneratedSerialDescriptor implements descriptors.SerialDescriptor {
    public DescriptorBuilder(String serialName, ObjectSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
