// Shim: kotlinx.serialization.internal.GeneratedSerializer under a readable alias.
package app.serialization;

import app.serializer.ValueSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface ClassSerializer extends ValueSerializer, GeneratedSerializer {
    @Override
    ValueSerializer[] childSerializers();

    @Override
    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
