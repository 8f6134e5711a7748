// Shim: Compose's rememberComposableLambda.
package W;

public final class j {
    private j() {
    }

    public static e_2 c(int key, Object block, O.p_2 composer) {
        e_2.Block real = e_2.block(block);
        // Always tracked, with changed flags 0.
        e_2 lambda = new e_2(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, real, composer.c, 0), real);
        composer.sync();
        return lambda;
    }
}
