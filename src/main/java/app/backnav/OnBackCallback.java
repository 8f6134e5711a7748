/*
 * Back callback that runs the assigned Function0; callback must be set before f is called.
 */
package app.backnav;

import s7.F_2;
import kotlin.jvm.functions.Function0;

public final class OnBackCallback extends D0.c_2 {
    public Function0 callback;

    @Override
    public final void f() {
        this.callback.invoke();
    }

    public OnBackCallback(F_2 info) {
        super(info);
    }
}
