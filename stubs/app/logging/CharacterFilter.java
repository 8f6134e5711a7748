// The code's log-field character filter: whitespace and '=' would split or forge "key=value" fields.
package app.logging;

public final class CharacterFilter {
    public static boolean isUnsafe(char c) {
        return Character.isWhitespace(c) || c == '=';
    }
}
