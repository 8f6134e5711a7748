// Shim: kotlin.ResultKt.throwOnFailure under the name the code calls.
package core;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        W6.a_2.f(result);
    }
}
