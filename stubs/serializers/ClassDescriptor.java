// Shim: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name the code calls.
package serializers;

import kotlinx.serialization.internal.GeneratedSerializer;

public class ClassDescriptor extends n9.e0_2 {
    public ClassDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
