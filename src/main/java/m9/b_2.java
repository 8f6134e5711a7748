package m9;

import l9.g_2;

import app.support.l_2;

public interface b_2 {
    /**
     * Delegates decoding to deserializer.a, with this reader as its source.
     */
    default Object e(j9.a_2 deserializer) {
        l_2.f(deserializer, "deserializer");
        return deserializer.a(this);
    }

    float A();

    a_2 C(g_2 descriptor);

    double D();

    boolean b();

    char d();

    int g();

    String k();

    long o();

    int p(g_2 descriptor);

    boolean q();

    b_2 w(g_2 descriptor);

    byte x();

    short z();
}
