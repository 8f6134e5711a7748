/*
 * Reads one value at a time: typed getters return primitives and strings, C returns an a_2 for
 * reading the elements of a structure, and e hands this reader to a j9.a_2 deserializer.
 */
package m9;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.support.l_2;

public interface b_2 {
    default Object e(j9.a_2 deserializer) {
        l_2.f(deserializer, "deserializer");
        // The deserializer pulls values from this reader through the getters above, so it decides
        // the order of the reads.
        return deserializer.a(this);
    }

    float A();

    a_2 C(SerialDescriptor descriptor);

    double D();

    boolean b();

    char d();

    int g();

    String k();

    long o();

    int p(SerialDescriptor descriptor);

    boolean q();

    b_2 w(SerialDescriptor descriptor);

    byte x();

    short z();
}
