/*
 * Composition local whose default, from StringResourceSupplier index 9, is null.
 */
package app.backnav;

import O.A_2;

import app.ui3.StringResourceSupplier;

public abstract class BackHandlerLocals {

    public static final A_2 LocalBackDispatcher = new A_2(new StringResourceSupplier(9));
}
