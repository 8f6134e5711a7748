// Shim: kotlinx.serialization Encoder / CompositeEncoder under their obfuscated name (wraps the real one).
package t3;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder encoder;
    public final CompositeEncoder composite;

    public d_2(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    /** beginStructure */
    public d_2 e(l9.g_2 descriptor) {
        return new d_2(encoder, encoder.beginStructure(descriptor));
    }

    public void E(l9.g_2 descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public void l(l9.g_2 descriptor, int index, boolean value) {
        composite.encodeBooleanElement(descriptor, index, value);
    }

    /** shouldEncodeElementDefault */
    public boolean R(l9.g_2 descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public void z(l9.g_2 descriptor, int index, j9.a_2 serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** endStructure */
    public void G(l9.g_2 descriptor) {
        composite.endStructure(descriptor);
    }

    /** Tasks.await */
    public static <T> T c(com.google.android.gms.tasks.Task<T> task) throws Exception {
        return com.google.android.gms.tasks.Tasks.await(task);
    }
}
