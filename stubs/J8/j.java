// Shim: kotlin.text.Regex under its obfuscated name.
package J8;

import kotlin.text.Regex;

public final class j {
    public final Regex regex;

    public j(String pattern) {
        this.regex = new Regex(pattern);
    }

    @Override
    public String toString() {
        return regex.toString();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
