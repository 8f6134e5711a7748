// Shim: ktor Logging's hooks (B = send, z = response after encoding, A = response, y = receive), reached by reflection as
// they are internal to the logging library; closure builds one of its handler lambdas.
package v6;

import io.ktor.client.plugins.api.ClientHook;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class L_2 {
    public static final L_2 B = new L_2(hook("io.ktor.client.plugins.logging.SendHook"));
    public static final L_2 z = new L_2(hook("io.ktor.client.plugins.logging.ResponseAfterEncodingHook"));
    public static final L_2 A = new L_2(hook("io.ktor.client.plugins.logging.ResponseHook"));
    public static final L_2 y = new L_2(hook("io.ktor.client.plugins.logging.ReceiveHook"));

    public final ClientHook real;

    public L_2(ClientHook real) {
        this.real = real;
    }

    public static ClientHook hook(String name) {
        try {
            Field field = Class.forName(name).getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return (ClientHook) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds the library's lambda class name from the given captured values (the last one its continuation). */
    public static Object closure(String name, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
