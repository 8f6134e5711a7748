// Shim: kotlinx.serialization.internal.LinkedHashMapSerializer under its obfuscated name (the last
// constructor argument picks the merged class's kind, 1 = LinkedHashMap).
package n9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class F_2 implements j9.a_2 {
    private final KSerializer map;

    public F_2(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        this.map = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return map.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        map.serialize(encoder, value);
    }
}
