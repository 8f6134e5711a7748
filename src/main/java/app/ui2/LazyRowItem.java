/*
 * One-argument callback made either by ButtonContentFactory's measure branches or with a list
 * index and a collection. x returns C_2.a after placement, or the boolean from addAll.
 */
package app.ui2;

import A0.Q_2;
import A0.S_2;

import W6.C_2;

import java.util.Collection;
import java.util.List;

import l7.k_2;

// Kinds 0 and 1 place the placeable shifted back by amount; kind 2 inserts the collection at index amount.
public final class LazyRowItem implements k_2 {
    public final int kind;
    public final int amount;
    public final Object target;

    /**
     * The parameter order here is amount, kind, placeable, which differs from the field order. The
     * placeable is stored in target.
     */
    public LazyRowItem(int amount, int kind, S_2 placeable) {
        this.kind = kind;
        this.target = placeable;
        this.amount = amount;
    }

    @Override
    public final Object x(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: an amount of 10 places the child at (-10, 0).
                Q_2.h((Q_2) obj, (S_2) this.target, -this.amount, 0);
                return C_2.a;
            case 1:
                Q_2.h((Q_2) obj, (S_2) this.target, 0, -this.amount);
                return C_2.a;
            default:
                // Any kind other than 0 or 1 lands here. List.addAll throws
                // IndexOutOfBoundsException when amount is below 0 or above the list size.
                return ((List) obj).addAll(this.amount, (Collection) this.target);
        }
    }

    public LazyRowItem(int index, Collection collection) {
        this.kind = 2;
        this.amount = index;
        this.target = collection;
    }
}
