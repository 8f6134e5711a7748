package N8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Shim: kotlinx.coroutines.BuildersKt under an obfuscated name. */
public final class E_2 {
    private E_2() {
    }

    /** runBlocking(context, block) */
    @SuppressWarnings("unchecked")
    public static Object B(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.toString());
        }
    }

    /** launch(context, start, block) with defaults for null arguments */
    @SuppressWarnings("unchecked")
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
