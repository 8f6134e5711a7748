// Shim: kotlinx.datetime.format.Padding under its obfuscated name.
package a9;

import kotlinx.datetime.format.Padding;

public enum P_2 {
    NONE(Padding.NONE),
    ZERO(Padding.ZERO),
    SPACE(Padding.SPACE);

    public final Padding padding;

    P_2(Padding padding) {
        this.padding = padding;
    }
}
