// Shim: Compose's ComposableLambda; a project lambda taking O.p_2 run as a real composable lambda.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class e_2 implements Function2, l7.o_2, Function3, Function4 {
    /** The arity each real lambda was last run with, for the new block a recomposition hands it. */
    static final Map<ComposableLambda, Integer> ARITY = Collections.synchronizedMap(new WeakHashMap<>());

    public final ComposableLambda real;
    final Block block;

    public e_2(int key, boolean tracked, Object block) {
        this(key, tracked, new Block(block));
    }

    private e_2(int key, boolean tracked, Block block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block), block);
    }

    e_2(ComposableLambda real, Block block) {
        this.real = real;
        this.block = block;
        Integer arity = ARITY.get(real);
        if (arity != null) {
            block.arity = arity;
        }
    }

    private void arity(int arity) {
        block.arity = arity;
        ARITY.put(real, arity);
    }

    /** The real function to hand to Compose for a project lambda or an e_2, run as a () -> Unit composable. */
    public static Function2 real(Object content) {
        if (content instanceof e_2) {
            ((e_2) content).arity(2);
            return ((e_2) content).real;
        }
        return content == null ? null : block(content).arity(2);
    }

    static Object unwrap(Object arg) {
        return arg instanceof O.p_2 ? ((O.p_2) arg).c : arg;
    }

    /** Gives the real Composer, PaddingValues, scope and entry a lambda receives in the shim types the code casts to. */
    static Object wrap(Object arg) {
        if (arg instanceof Composer) {
            return new O.p_2((Composer) arg);
        }
        if (arg instanceof androidx.compose.foundation.layout.PaddingValues) {
            return new B.X_2((androidx.compose.foundation.layout.PaddingValues) arg);
        }
        if (arg instanceof androidx.compose.animation.AnimatedContentScope) {
            return new u.k_2((androidx.compose.animation.AnimatedContentScope) arg);
        }
        if (arg instanceof androidx.navigation.NavBackStackEntry) {
            return new e2.k_2((androidx.navigation.NavBackStackEntry) arg);
        }
        return arg;
    }

    @Override
    public Object invoke(Object a, Object b) {
        arity(2);
        return ((Function2) real).invoke(unwrap(a), unwrap(b));
    }

    @Override
    public Object v(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        arity(3);
        return ((Function3) real).invoke(unwrap(a), unwrap(b), unwrap(c));
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        arity(4);
        return ((Function4) real).invoke(unwrap(a), unwrap(b), unwrap(c), unwrap(d));
    }

    /** Runs a project lambda with the real Composer handed over as an O.p_2. */
    static Block block(Object block) {
        return new Block(block);
    }

    /**
     * A project lambda as the real runtime runs it. The runtime checks a lambda's arity before each call; a merged lambda
     * may have two, so the e_2 that runs it tells which one it is called with (a lambda is always called with the same).
     */
    static final class Block implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4 {
        final Object block;
        int arity;

        Block(Object block) {
            this.block = block;
            this.arity = block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        Block arity(int arity) {
            this.arity = arity;
            return this;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object a, Object b) {
            return ((Function2) block).invoke(wrap(a), b);
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            return ((Function3) block).invoke(wrap(a), wrap(b), c);
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d) {
            return ((Function4) block).invoke(wrap(a), wrap(b), wrap(c), d);
        }
    }
}
