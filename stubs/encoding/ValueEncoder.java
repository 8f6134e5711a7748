// Shim: kotlinx.serialization's Encoder/CompositeEncoder under another name the code calls (see UpdateFailure).
package encoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ValueEncoder extends UpdateFailure {
    public ValueEncoder(Encoder encoder, CompositeEncoder composite) {
        super(encoder, composite);
    }

    /** encodeStringElement */
    public void writeString(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /** encodeIntElement */
    public void writeInt(int index, int value, SerialDescriptor descriptor) {
        // Takes index and value before the descriptor, unlike encodeIntElement's descriptor,
        // index, value order.
        encodeIntElement(descriptor, index, value);
    }

    /** encodeNullableSerializableElement */
    public void writeSerializable(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public ValueEncoder beginStructure(SerialDescriptor descriptor) {
        return new ValueEncoder(null, encoder.beginStructure(descriptor));
    }
}
