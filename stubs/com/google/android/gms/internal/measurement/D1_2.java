// The code's requirement, host-name and nullable-serializer helpers under the name the code calls.
package com.google.android.gms.internal.measurement;

import java.net.IDN;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.Locale;

public final class D1_2 {
    /** require(condition) { message }. */
    public static void a(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    /** Normalises a DNS host name: IDNA to ASCII, lower case, no trailing dot; 1..63-char labels of letters, digits, '-' and '_'. */
    public static String w(String host) {
        if (host == null) throw new IllegalArgumentException("host name is null");
        String h = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
        try {
            h = IDN.toASCII(h, IDN.ALLOW_UNASSIGNED).toLowerCase(Locale.ROOT);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("invalid host name", e);
        }
        a("invalid host name", !h.isEmpty() && h.length() <= 253);
        for (String label : h.split("\\.", -1)) {
            a("invalid host name", !label.isEmpty() && label.length() <= 63 && !label.startsWith("-") && !label.endsWith("-"));
            for (char c : label.toCharArray()) {
                a("invalid host name", (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '-' || c == '_');
            }
        }
        return h;
    }

    /** kotlinx.serialization's nullable serializer of the given one. */
    public static j9.a_2 q(KSerializer serializer) {
        return new j9.SerializerShim(BuiltinSerializersKt.getNullable(serializer));
    }
}
