// Shim: kotlinx.serialization's enum serializer factory under the name the code calls.
package serialization;

import kotlinx.serialization.internal.EnumsKt;

public final class EnumSerializers {
    public static j9.a_2 create(String serialName, Enum[] values) {
        return new j9.SerializerShim(EnumsKt.createSimpleEnumSerializer(serialName, values));
    }
}
