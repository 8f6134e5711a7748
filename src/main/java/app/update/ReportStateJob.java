/*
 * Coroutine body bound to an UpdateController that, when run, sends CheckRequested to the
 * controller's engine and returns the unit value.
 */
package app.update;

import kotlin.jvm.functions.Function2;

public final class ReportStateJob extends c7.i_2 implements Function2 {
    public final UpdateController controller;

    public ReportStateJob(UpdateController controller, a7.e_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final a7.e_2 create(Object value, a7.e_2 completion) {
        return new ReportStateJob(controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance for the given completion and runs its body at once,
        // passing the unit value as the resumed result.
        return ((ReportStateJob) create((kotlinx.coroutines.CoroutineScope) scope, (a7.e_2) completion))
                .invokeSuspend(W6.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // W6.a_2.f is applied to the incoming result before any work is done.
        W6.a_2.f(result);
        UpdateEngine engine = controller.engine;
        // engine is set only in UpdateController.attach; running this first reaches l_2.l with
        // "engine" and then the throw.
        if (engine != null) {
            engine.dispatch(CheckRequested.INSTANCE);
            return W6.C_2.a;
        } else {
            m7.l_2.l("engine");
            throw null;
        }
    }
}
