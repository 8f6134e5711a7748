/*
 * Restart lambda that re-invokes one of three composables with the composer and a recomputed
 * changed mask. The constructor sets the target and index: the Function0 form sets index 0 and
 * calls H8.f.a, the Function2 form sets index 1 and calls Ka.c_2.a, and the UpdateState form sets
 * index 2 and calls UpdateComponentsKt.f. The flag and changedBits captured at construction are
 * passed back unchanged on every restart.
 */
package app.backnav;

import app.update.UpdateState;

import O.p_2;
import O.q_2;

import W6.C_2;

import app.installer.UpdateComponentsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CallbackComposable implements Function2 {
    public final boolean flag;
    public final int index;
    public final int changedBits;
    public final Object target;

    public CallbackComposable(UpdateState updateState, boolean flag, int changedBits) {
        this.index = 2;
        this.target = updateState;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the second argument is only unboxed, and its value never feeds the
        // recomputed mask.
        switch (this.index) {
            case 0: {
                Function0 onBack = (Function0) this.target;
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // In this branch the mask comes from the constant 1, and changedBits is passed
                // separately as the last argument.
                int updatedChanged = q_2.D(1);
                H8.f.a(this.flag, onBack, composer, updatedChanged, this.changedBits);
                return C_2.a;
            }
            case 1: {
                Function2 onBack = (Function2) this.target;
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is ORed in before q_2.D, so changedBits 6 becomes 7.
                int updatedChanged = q_2.D(this.changedBits | 1);
                Ka.c_2.a(this.flag, onBack, composer, updatedChanged);
                return C_2.a;
            }
            default: {
                UpdateState updateState = (UpdateState) this.target;
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                UpdateComponentsKt.f(updateState, this.flag, composer, q_2.D(this.changedBits | 1));
                return C_2.a;
            }
        }
    }

    public CallbackComposable(boolean flag, Function0 onBack, int changed, int changedBits) {
        this.index = 0;
        this.flag = flag;
        this.target = onBack;
        this.changedBits = changedBits;
    }

    public CallbackComposable(boolean flag, Function2 onBack, int changedBits) {
        this.index = 1;
        this.flag = flag;
        this.target = onBack;
        this.changedBits = changedBits;
    }
}
