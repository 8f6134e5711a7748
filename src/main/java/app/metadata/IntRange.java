/*
 * Immutable triple of ints. One constructor copies x and y from a field's b and c and takes z from
 * the caller.
 */
package app.metadata;

import P.I;

import app.support.l_2;

public final class IntRange {
    public final int x;
    public final int y;
    public final int z;

    public IntRange(int i, int i2, int i3) {
        this.x = i;
        this.y = i2;
        this.z = i3;
    }

    public IntRange(I field, int i2) {
        l_2.f(field, "field");
        this.x = field.b;
        this.y = field.c;
        this.z = i2;
    }

    public IntRange(c8.b_2 field) {
        // Delegates to the (field, int) constructor, so z is always 1.
        this(field, 1);
    }
}
