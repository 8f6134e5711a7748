// Shim: foundation-layout's Arrangement (c = Top, e = Center).
package B;

import androidx.compose.foundation.layout.Arrangement;

public final class i_2 {
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    /** spacedBy(space). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return (Arrangement.HorizontalOrVertical) O.Jvm.callOn(Arrangement.INSTANCE, "spacedBy", 1, space);
    }
}
