// Shim: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name the code calls.
package builtins;

import kotlinx.serialization.internal.GeneratedSerializer;

public class DescriptorBuilder extends n9.e0_2 {
    public DescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
