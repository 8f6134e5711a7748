// Shim: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its obfuscated name (l = addElement).
package n9;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class e0_2 extends PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public e0_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
