// Shim: ui-text's LocaleList (x = its locales).
package S0;

import java.util.List;

public final class b_2 {
    public final List x;

    public b_2(List x) {
        this.x = x;
    }
}
