// Shim: kotlinx.serialization's Encoder/CompositeEncoder (merged under one obfuscated name), handing
// on to the real encoder it wraps; c is play-services Tasks.await, merged into the same name.
package t3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder encoder;
    public final CompositeEncoder composite;

    public d_2(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    /** Tasks.await */
    public static <T> T c(Task<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    /** beginStructure */
    public d_2 e(SerialDescriptor descriptor) {
        return new d_2(encoder, encoder.beginStructure(descriptor));
    }

    /** encodeStringElement */
    public void E(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    /** endStructure */
    public void G(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }

    /** shouldEncodeElementDefault (the format's answer does not depend on the element) */
    public boolean R(SerialDescriptor descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    /** encodeBooleanElement */
    public void l(SerialDescriptor descriptor, int index, boolean value) {
        composite.encodeBooleanElement(descriptor, index, value);
    }

    /** encodeIntElement */
    public void v(int index, int value, SerialDescriptor descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    /** encodeNullableSerializableElement */
    public void z(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
