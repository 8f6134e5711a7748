// Shim: androidx.webkit.WebViewAssetLoader under the name the code calls: its list of path matchers.
package H2;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final ArrayList<a_2> a;

    public b_2(List<a_2> matchers) {
        this.a = new ArrayList<>(matchers);
    }
}
