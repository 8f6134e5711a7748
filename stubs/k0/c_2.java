// Shim: Compose graphics' ColorSpace (b = its ColorModel, packed).
package k0;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

public class c_2 {
    public final ColorSpace space;
    public final long b;

    public c_2(ColorSpace space) {
        this.space = space;
        this.b = (Long) O.Jvm.callOn(space, "getModel", 0);
    }
}
