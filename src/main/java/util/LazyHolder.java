/*
 * When the class loads, stores in lazyValue the result of W6.a_2.c, called once with the
 * SYNCHRONIZED mode and an x_2 initializer built around a fresh holder instance.
 */
package util;

import W6.i_2;

import app.bridge.x_2;

public final class LazyHolder {

    public static final Object lazyValue;

    static {
        LazyHolder holder = new LazyHolder();
        x_2 initializer = new x_2(2, holder);
        i_2 publication = i_2.SYNCHRONIZED;
        lazyValue = W6.a_2.c(publication, initializer);
    }
}
