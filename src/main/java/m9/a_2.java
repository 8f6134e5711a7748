/*
 * Reads the elements of a structured value. Each typed getter takes the structure's descriptor and
 * an element index. a and c decode an element with a DeserializationStrategy and the previously
 * read value. m returns a b_2 reader for a single element, while u and n take the descriptor
 * alone.
 */
package m9;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Every read is addressed by a descriptor plus an element index.
 */
public interface a_2 {
    long B(SerialDescriptor descriptor, int index);

    Object a(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    Object c(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    String h(SerialDescriptor descriptor, int index);

    int i(SerialDescriptor descriptor, int index);

    p2.b_2 j();

    byte l(SerialDescriptor descriptor, int index);

    b_2 m(SerialDescriptor descriptor, int index);

    void n(SerialDescriptor descriptor);

    double r(SerialDescriptor descriptor, int index);

    short s(SerialDescriptor descriptor, int index);

    float t(SerialDescriptor descriptor, int index);

    int u(SerialDescriptor descriptor);

    char v(SerialDescriptor descriptor, int index);

    boolean y(SerialDescriptor descriptor, int index);
}
