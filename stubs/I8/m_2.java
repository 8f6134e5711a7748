package I8;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Shim: kotlin.sequences.SequencesKt under an obfuscated name. */
public final class m_2 {
    private m_2() {
    }

    /** filterNotNull */
    public static Sequence<Object> a0(Sequence<?> sequence) {
        return SequencesKt.filterNotNull(sequence);
    }

    /** toList */
    public static <T> List<T> h0(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
