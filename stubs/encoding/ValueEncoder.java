// Shim: kotlinx.serialization's Encoder/CompositeEncoder under another name the code calls (see UpdateFailure).
package encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ValueEncoder extends UpdateFailure {
    public ValueEncoder(Encoder encoder, CompositeEncoder composite) {
        super(encoder, composite);
    }

    @Override
    public ValueEncoder beginStructure(SerialDescriptor descriptor) {
        return new ValueEncoder(null, encoder.beginStructure(descriptor));
    }
}
