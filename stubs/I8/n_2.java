package I8;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Shim: kotlin's lineSequence (kind 2) as a Sequence under an obfuscated name. */
public final class n_2 implements Sequence<String> {
    private final Sequence<String> lines;

    public n_2(int kind, CharSequence text) {
        this.lines = StringsKt.lineSequence(text);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
