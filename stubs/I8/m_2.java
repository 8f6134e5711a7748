// Shim: kotlin.sequences.SequencesKt under its obfuscated name.
package I8;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class m_2 {
    /** asSequence */
    public static Sequence X(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    /** filterNotNull */
    public static Sequence a0(Sequence sequence) {
        return SequencesKt.filterNotNull(sequence);
    }

    /** toList */
    public static List h0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
