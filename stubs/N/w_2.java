// Shim: material3's TypographyTokensKt (a = DefaultTextStyle).
package N;

import androidx.compose.material3.tokens.TypographyTokensKt;

public final class w_2 {
    public static final M0.H_2 a = new M0.H_2(TypographyTokensKt.getDefaultTextStyle());
}
