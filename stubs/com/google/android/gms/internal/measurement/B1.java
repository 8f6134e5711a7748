// Shim: kotlin.io.CloseableKt (closeFinally) and JvmClassMappingKt (v = java class of a KClass) under the names the code calls.
package com.google.android.gms.internal.measurement;

import java.io.Closeable;

public final class B1 {
    public static void f(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Class v(s7.d_2 klass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(klass.kotlin());
    }
}
