// Shim: a kotlin.sequences sequence built from its source under its obfuscated name; kind 2 is the
// text split at each '\n' (splitToSequence).
package I8;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class n_2 implements Sequence {
    private final Sequence sequence;

    public n_2(int kind, Object source) {
        this.sequence = StringsKt.splitToSequence((CharSequence) source, new String[] {"\n"}, false, 0);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
