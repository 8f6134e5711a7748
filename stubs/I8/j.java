// Shim: kotlin.sequences.TransformingIndexedSequence (mapIndexed) under its obfuscated name.
package I8;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j implements Sequence {
    private final Sequence mapped;

    public j(Sequence sequence, Function2 transformer) {
        this.mapped = SequencesKt.mapIndexed(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
