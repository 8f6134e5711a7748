// Shim: kotlin.io.CloseableKt (closeFinally) under the name the code calls.
package com.google.android.gms.internal.measurement;

import java.io.Closeable;

public final class B1 {
    public static void f(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
