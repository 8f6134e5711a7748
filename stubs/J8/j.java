package J8;

import kotlin.text.Regex;

/** Shim: kotlin.text.Regex under its obfuscated name. */
public final class j {
    public final Regex regex;

    public j(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
