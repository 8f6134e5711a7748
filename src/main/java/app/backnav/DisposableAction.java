/*
 * Disposal action that switches a back callback off. Index 0 clears both enabled holders of an
 * OnBackCallback. Any other index calls PredictiveBackHandler.setEnabled(false), which also
 * cancels an unfinished progress collection.
 */
package app.backnav;

import S1.F_2;

public final class DisposableAction {
    public final int index;

    public final D0.c_2 callback;

    public DisposableAction(W1.d_2 owner, D0.c_2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    public final void run() {
        switch (this.index) {
            case 0:
                OnBackCallback onBackCallback = (OnBackCallback) this.callback;
                ((F_2) onBackCallback.b).e(false);
                ((e.a_2) onBackCallback.c).f(false);
                return;
            default:
                PredictiveBackHandler predictiveBackHandler = (PredictiveBackHandler) this.callback;
                predictiveBackHandler.setEnabled(false);
                return;
        }
    }
}
