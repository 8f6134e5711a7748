// Shim: kotlinx.serialization's Encoder/CompositeEncoder under another name the code calls (see encoding.UpdateFailure).
package app.encoder;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class UpdateFailure extends encoding.UpdateFailure {
    public UpdateFailure(Encoder encoder, CompositeEncoder composite) {
        super(encoder, composite);
    }

    @Override
    public UpdateFailure beginStructure(SerialDescriptor descriptor) {
        return new UpdateFailure(null, encoder.beginStructure(descriptor));
    }

    /** encodeNullableSerializableElement */
    public void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer,
            Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** shouldEncodeElementDefault */
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        // Always passes element 0, while kotlinx.serialization's shouldEncodeElementDefault is
        // asked per element index.
        return shouldEncodeElementDefault(descriptor, 0);
    }
}
