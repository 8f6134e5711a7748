// Shim: Compose UI's semantics Role (a = its int value).
package J0;

import androidx.compose.ui.semantics.Role;

public final class h {
    public final int a;

    public h(int a) {
        this.a = a;
    }

    public final Role real() {
        return (Role) O.Jvm.call(Role.class, "box", 1, a);
    }
}
