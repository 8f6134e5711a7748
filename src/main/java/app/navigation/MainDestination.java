/*
 * A serializable singleton navigation destination with no data. Every MainDestination is equal to
 * every other, the hash is a fixed constant, and it prints as "Main".
 */
package app.navigation;

import initializers.SerializerInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MainDestination {

    public static final MainDestination INSTANCE = new MainDestination();
    /**
     * Built on first use. PUBLICATION mode lets several threads race to build it, but all of them
     * see the one value that gets published.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(15));

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MainDestination)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1849964505;
    }

    public final KSerializer serializer() {
        // Casts the stored holder back to Lazy to read the serializer.
        Lazy lazySerializer = (Lazy) serializerLazy;
        Object serializer = lazySerializer.getValue();
        return (KSerializer) serializer;
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
