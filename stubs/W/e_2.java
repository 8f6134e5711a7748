// Shim: Compose's ComposableLambda; a project lambda taking O.p_2 run as a real composable lambda.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class e_2 implements l7.n_2, l7.o_2, Function3, Function4 {
    public final ComposableLambda real;

    public e_2(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block)));
    }

    e_2(ComposableLambda real) {
        this.real = real;
    }

    /** The real function to hand to Compose for a project lambda or an e_2. */
    public static Function2 real(Object content) {
        return content instanceof e_2 ? ((e_2) content).real : content == null ? null : (Function2) block(content);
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
        return ((Function2) real).invoke(unwrap(a), unwrap(b));
    }

    @Override
    public Object v(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) real).invoke(unwrap(a), unwrap(b), unwrap(c));
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) real).invoke(unwrap(a), unwrap(b), unwrap(c), unwrap(d));
    }

    /** Runs a project lambda with the real Composer handed over as an O.p_2; one class an arity, as Kotlin checks it. */
    static Object block(Object block) {
        if (block instanceof Function4) {
            return (Function4) (a, b, c, d) -> ((Function4) block).invoke(wrap(a), wrap(b), wrap(c), d);
        }
        if (block instanceof Function3) {
            return (Function3) (a, b, c) -> ((Function3) block).invoke(wrap(a), wrap(b), c);
        }
        return (Function2) (a, b) -> ((Function2) block).invoke(wrap(a), b);
    }
}
