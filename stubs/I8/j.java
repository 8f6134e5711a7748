package I8;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Shim: kotlin.sequences.TransformingIndexedSequence (mapIndexed) under its obfuscated name. */
public final class j implements Sequence<Object> {
    private final Sequence<Object> mapped;

    @SuppressWarnings("unchecked")
    public j(Sequence<?> source, Function2<?, ?, ?> transformer) {
        this.mapped = SequencesKt.mapIndexed((Sequence<Object>) source, (Function2<Integer, Object, Object>) transformer);
    }

    @Override
    public Iterator<Object> iterator() {
        return mapped.iterator();
    }
}
