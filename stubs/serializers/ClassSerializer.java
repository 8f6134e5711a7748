// Shim: kotlinx.serialization.internal.GeneratedSerializer under a readable alias.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serialization.ValueSerializer;

public interface ClassSerializer extends ValueSerializer, GeneratedSerializer {
    @Override
    ValueSerializer[] childSerializers();

    @Override
    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
