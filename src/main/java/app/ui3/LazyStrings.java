/*
 * Lazily built labels. StringResourceSupplier indices 0 to 6 create the resource entries keyed
 * string:later through string:update_now. emptyValue instead comes from LazyValueFactory index 29.
 */
package app.ui3;

import kotlin.Lazy;

import W6.a_2;

import app.provider.LazyValueFactory;

public abstract class LazyStrings {

    public static final Lazy emptyValue = a_2.d(new LazyValueFactory(29));

    /**
     * Each Lazy builds its entry on first read and then reuses it.
     */
    public static final Lazy laterLabel = a_2.d(new StringResourceSupplier(0));

    public static final Lazy loadingLabel = a_2.d(new StringResourceSupplier(1));

    public static final Lazy refreshEnLabel = a_2.d(new StringResourceSupplier(2));

    public static final Lazy refreshIdLabel = a_2.d(new StringResourceSupplier(3));

    public static final Lazy saveSuccessLabel = a_2.d(new StringResourceSupplier(4));

    public static final Lazy updateAvailableLabel = a_2.d(new StringResourceSupplier(5));

    public static final Lazy updateNowLabel = a_2.d(new StringResourceSupplier(6));
}
