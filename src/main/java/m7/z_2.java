/*
 * Holds one shared A_2 factory, chosen once at class load, and helpers that build s7.v_2 values
 * from a class and a list of s7.x_2 arguments through factory.l. The static block tries to
 * instantiate S1_2 and keeps a plain A_2 if that fails.
 */
package m7;

import java.util.Collections;

import v7.S1_2;

public abstract class z_2 {
    public static final A_2 a;

    static {
        A_2 factoryImpl = null;
        try {
            // Never runs; keeps the ClassNotFoundException catch legal.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // newInstance needs S1_2 to have an accessible no-arg constructor, and the cast throws
            // ClassCastException if the result is not an A_2; each listed failure leaves
            // factoryImpl null.
            factoryImpl = (A_2) S1_2.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Falls back to the base factory when the full implementation can't be created.
        a = factoryImpl == null ? new A_2() : factoryImpl;
    }

    public static s7.v_2 a() {
        A_2 factory = z_2.a;
        // a() is the only helper that passes true as the last argument, here for Object with no
        // arguments.
        return factory.l(factory.b(Object.class), Collections.EMPTY_LIST, true);
    }

    public static s7.v_2 b(Class clazz) {
        A_2 factory = z_2.a;
        return factory.l(factory.b(clazz), Collections.EMPTY_LIST, false);
    }

    public static s7.v_2 c(Class clazz, s7.x_2 argument) {
        A_2 factory = z_2.a;
        return factory.l(factory.b(clazz), Collections.singletonList(argument), false);
    }

    public static s7.v_2 d(Class clazz, s7.x_2... arguments) {
        A_2 factory = z_2.a;
        // The varargs array goes through X6.m_2.x0 to become the argument list, while c handles a
        // single argument with singletonList.
        return factory.l(factory.b(clazz), X6.m_2.x0(arguments), false);
    }
}
