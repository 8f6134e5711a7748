// Shim: lifecycle-runtime-compose's LocalLifecycleOwner, read as an androidx.lifecycle.u_2.
package W1;

public final class e_2 {
    public static final O.Z0_2 a = new O.Z0_2(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner(),
            owner -> androidx.lifecycle.u_2.of((androidx.lifecycle.LifecycleOwner) owner));
}
