package m9;

import kotlinx.serialization.descriptors.SerialDescriptor;

import n9.g0_2;

/**
 * Every read is addressed by a descriptor plus an element index. The byte, short, char, double and
 * m reads take a g0_2 instead of a SerialDescriptor.
 */
public interface a_2 {
    long B(SerialDescriptor descriptor, int index);

    Object a(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    Object c(SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    String h(SerialDescriptor descriptor, int index);

    int i(SerialDescriptor descriptor, int index);

    p2.b_2 j();

    byte l(g0_2 descriptor, int index);

    b_2 m(g0_2 descriptor, int index);

    void n(SerialDescriptor descriptor);

    double r(g0_2 descriptor, int index);

    short s(g0_2 descriptor, int index);

    float t(SerialDescriptor descriptor, int index);

    int u(SerialDescriptor descriptor);

    char v(g0_2 descriptor, int index);

    boolean y(SerialDescriptor descriptor, int index);
}
