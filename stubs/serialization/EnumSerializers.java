// Shim: kotlinx.serialization's enum serializer factory under the name the code calls.
package serialization;

public final class EnumSerializers {
    public static j9.a_2 create(String serialName, Enum[] values) {
        return new j9.SerializerShim(n9.c0_2.e(serialName, values));
    }
}
