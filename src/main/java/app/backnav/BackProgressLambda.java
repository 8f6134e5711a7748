/*
 * Default progress collector that PredictiveBackHandler installs. Invoking it builds a fresh
 * instance through create and runs its body at once with Unit. The body returns Unit without
 * suspending and never reads the flow argument.
 */
package app.backnav;

import W6.C_2;

import W6.a_2;
import kotlin.jvm.functions.Function2;

public final class BackProgressLambda extends c7.i_2 implements Function2 {
    public BackProgressLambda(int i, a7.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object create(Object obj, a7.e_2 continuation) {
        return new BackProgressLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BackProgressLambda backProgressLambda = (BackProgressLambda) create((kotlinx.coroutines.flow.Flow) p1, (a7.e_2) p2);
        C_2 unit = C_2.a;
        backProgressLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        return C_2.a;
    }
}
