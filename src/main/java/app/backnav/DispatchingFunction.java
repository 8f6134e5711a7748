/*
 * One-argument function whose behaviour is chosen by index, with the five captured values read
 * differently in each branch. Index 0 registers an activity result contract and stores the
 * launcher in the LauncherHolder that ActivityLauncher reads. Index 1 handles one navigation entry
 * and passes the navigator the entries between the previous position and this one. Any other index
 * takes one queued event, folds it into the latest state and reports whether an event was present.
 */
package app.backnav;

import D0.N_2;

import O.G_2;
import androidx.compose.runtime.MutableState;

import S1.J;

import W6.C_2;

import X6.t_2;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import y.E0;
import y.P_2;
import y.Q_2;

public final class DispatchingFunction implements l7.k_2 {
    public final Object capturedEvent;
    public final Object capturedList;
    public final Serializable capturedRoute;
    public final Object capturedState;
    public final int index;
    public final Object receiver;

    public DispatchingFunction(int index, Serializable capturedRoute, Object receiver, Object capturedList, Object capturedState, Object capturedEvent) {
        this.index = index;
        this.receiver = receiver;
        this.capturedList = capturedList;
        this.capturedRoute = capturedRoute;
        this.capturedState = capturedState;
        this.capturedEvent = capturedEvent;
    }

    @Override
    public final Object x(Object obj) {
        switch (this.index) {
            case 0:
                LauncherHolder holder = (LauncherHolder) this.receiver;
                c.i_2 registry = (c.i_2) this.capturedList;
                String key = (String) this.capturedRoute;
                J contract = (J) this.capturedState;
                MutableState currentOnResult = (MutableState) this.capturedEvent;
                G_2 effectScope = (G_2) obj;
                // The registry callback wraps the MutableState, so a later change of the result
                // handler reaches it without registering again.
                holder.launcher = registry.d(key, contract, new A1.f(16, currentOnResult));
                return new N_2(4, holder);
            case 1:
                Ref.BooleanRef popped = (Ref.BooleanRef) this.receiver;
                ArrayList arrayList = (ArrayList) this.capturedList;
                Ref.IntRef lastIndex = (Ref.IntRef) this.capturedRoute;
                h2.g_2 navigator = (h2.g_2) this.capturedState;
                Bundle bundle = (Bundle) this.capturedEvent;
                e2.k_2 entry = (e2.k_2) obj;
                m7.l_2.f(entry, "entry");
                popped.element = true;
                // If the entry is not in the list, the default t_2.x list is passed and lastIndex
                // stays unchanged.
                List list = t_2.x;
                // Entries are sliced from lastIndex up to and including this entry, then lastIndex
                // moves past it. With list [a, b, c], lastIndex 0 and entry b, the slice is [a, b]
                // and lastIndex becomes 2, so the next slice starts at c.
                int indexOf = arrayList.indexOf(entry);
                if (indexOf != -1) {
                    int i2 = lastIndex.element;
                    list = arrayList.subList(i2, indexOf + 1);
                    lastIndex.element = indexOf + 1;
                }
                navigator.a(entry.y, bundle, entry, list);
                return C_2.a;
            default:
                L7.i_2 source = (L7.i_2) this.receiver;
                Ref.ObjectRef latest = (Ref.ObjectRef) this.capturedList;
                Ref.FloatRef consumedDelta = (Ref.FloatRef) this.capturedRoute;
                E0 e0 = (E0) this.capturedState;
                Ref.BooleanRef changed = (Ref.BooleanRef) this.capturedEvent;
                float floatValue = (Float) obj;
                // A null event means nothing was queued: the latest state, delta and flag are left
                // untouched and false is returned.
                Q_2 event = L7.i_2.h((P8.e_2) source.f);
                if (event != null) {
                    source.i(event);
                    latest.element = ((Q_2) latest.element).a(event);
                    // The consumed delta is recomputed from the merged state. changed becomes true
                    // unless P_2.a holds for the difference between that delta and the incoming
                    // float.
                    changed.element = !P_2.a((consumedDelta.element = e0.i(e0.e(((Q_2) latest.element).a))) - floatValue);
                }
                if (event == null) {
                    return false;
                }
                return true;
        }
    }
}
