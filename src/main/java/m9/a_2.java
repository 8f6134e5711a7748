package m9;

import l9.g_2;

import n9.g0_2;

/**
 * Every read is addressed by a descriptor plus an element index. The byte, short, char, double and
 * m reads take a g0_2 instead of a g_2.
 */
public interface a_2 {
    long B(g_2 descriptor, int index);

    Object a(g_2 descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    Object c(g_2 descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    String h(g_2 descriptor, int index);

    int i(g_2 descriptor, int index);

    p2.b_2 j();

    byte l(g0_2 descriptor, int index);

    b_2 m(g0_2 descriptor, int index);

    void n(g_2 descriptor);

    double r(g0_2 descriptor, int index);

    short s(g0_2 descriptor, int index);

    float t(g_2 descriptor, int index);

    int u(g_2 descriptor);

    char v(g0_2 descriptor, int index);

    boolean y(g_2 descriptor, int index);
}
