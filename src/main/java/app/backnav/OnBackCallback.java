package app.backnav;

import s7.F_2;

public final class OnBackCallback extends D0.c_2 {
    /**
     * Must be assigned before f runs, since f calls it without a null check.
     */
    public l7.a_2 callback;

    @Override
    public final void f() {
        this.callback.invoke();
    }

    public OnBackCallback(F_2 info) {
        super(info);
    }
}
