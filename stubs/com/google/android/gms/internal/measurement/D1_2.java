// Shim: kotlinx.serialization.builtins.BuiltinSerializersKt (nullable) under the name the code calls.
package com.google.android.gms.internal.measurement;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class D1_2 {
    public static j9.a_2 q(j9.a_2 serializer) {
        return new j9.SerializerShim(BuiltinSerializersKt.getNullable(serializer));
    }
}
